/*
 * ThreadFactory given to each of RequestExecutor's single-thread executors, which call newThread
 * when they need their worker thread.
 */
package anetwork.channel.impl;

import com.ali.fixHelper;

import java.util.concurrent.ThreadFactory;

final class ExecutorThreadFactory implements ThreadFactory {
    static {
        fixHelper.fixfunc(new int[]{10021, 10022});
    }

    @Override
    public final Thread newThread(Runnable runnable) {

        return null;
    }

}
