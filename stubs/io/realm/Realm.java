package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm (its engine is native and does not run on the JVM): one default Realm that
 * keeps the app's model objects in memory for the life of the process and answers queries on
 * their public fields.
 */
public class Realm {
    private static Realm defaultInstance;
    final List<RealmObject> objects = new ArrayList<>();

    /**
     * Starts the process's default Realm, empty.
     */
    public static synchronized void init(Context context) {
        defaultInstance = new Realm();
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        return defaultInstance;
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void close() {
    }

    /**
     * A new object of the class, already kept by this Realm.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            return copyToRealm(clazz.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        synchronized (objects) {
            if (object.realm != this) {
                object.realm = this;
                objects.add(object);
            }
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    void remove(RealmObject object) {
        synchronized (objects) {
            objects.remove(object);
            object.realm = null;
        }
    }
}
