package io.realm;

import java.util.AbstractList;

/**
 * Stand-in for Realm's RealmResults: a live list of the objects that its query finds.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.evaluate().get(location);
    }

    @Override
    public int size() {
        return query.evaluate().size();
    }

    public void deleteAllFromRealm() {
        for (E object : query.evaluate()) {
            object.deleteFromRealm();
        }
    }
}
