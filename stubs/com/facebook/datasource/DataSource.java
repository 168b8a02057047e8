package com.facebook.datasource;

import java.util.concurrent.Executor;

/**
 * Stand-in for Fresco's data source (Fresco 0.9.0 does not load on Java 17): a result that comes
 * later, told to a subscriber on the given executor.
 */
public interface DataSource<T> {

    boolean isFinished();

    T getResult();

    void subscribe(BaseDataSubscriber<T> subscriber, Executor executor);
}
