package io.realm;

/**
 * Stand-in for Realm's RealmObject (Realm's engine is native and does not run on the JVM): a model
 * object that the in-memory Realm keeps as it is.
 */
public abstract class RealmObject {
    Realm realm;

    /**
     * Takes this object out of the Realm that holds it.
     */
    public final void deleteFromRealm() {
        realm.remove(this);
    }
}
