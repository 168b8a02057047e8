package com.facebook.datasource;

/**
 * Stand-in for Fresco's data subscriber (Fresco 0.9.0 does not load on Java 17): the data source
 * tells it of a result or of a failure.
 */
public abstract class BaseDataSubscriber<T> {

    public void onNewResult(DataSource<T> dataSource) {
        onNewResultImpl(dataSource);
    }

    public void onFailure(DataSource<T> dataSource) {
        onFailureImpl(dataSource);
    }

    protected abstract void onNewResultImpl(DataSource<T> dataSource);

    protected abstract void onFailureImpl(DataSource<T> dataSource);
}
