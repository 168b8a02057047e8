package com.facebook.common.executors;

import java.util.concurrent.Executor;

/**
 * Stand-in for Fresco's caller-thread executor (Fresco 0.9.0 does not load on Java 17): runs each
 * task at once on the thread that hands it over.
 */
public class CallerThreadExecutor implements Executor {
    private static final CallerThreadExecutor instance = new CallerThreadExecutor();

    public static CallerThreadExecutor getInstance() {
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
