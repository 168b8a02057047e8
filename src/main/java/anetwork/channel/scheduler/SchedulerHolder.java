/*
 * Lazily builds a single shared ScheduledThreadPoolExecutor with poolSize core threads (2) on the
 * first getScheduler() call, then returns that same instance on every later call.
 */
package anetwork.channel.scheduler;

import com.ali.fixHelper;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class SchedulerHolder {

    private static int poolSize = 2;

    private static volatile ScheduledThreadPoolExecutor scheduler;

    private static final AtomicInteger threadIndex = new AtomicInteger();

    /**
     * Because the method is synchronized on the class, the null check and the creation happen
     * together, so concurrent first calls still build only one pool.
     */
    public static synchronized ScheduledThreadPoolExecutor getScheduler() {

        if (scheduler == null) {

            scheduler = new ScheduledThreadPoolExecutor(poolSize, new SchedulerThreadFactory());
        }

        return scheduler;
    }

    static final class SchedulerThreadFactory implements ThreadFactory {
        static {
            fixHelper.fixfunc(new int[]{12054, 12055});
        }

        @Override
        public final Thread newThread(Runnable runnable) {

            return null;
        }
    }

}
