/*
 * Spreads Runnables over two single-thread executors created when the class loads. Tasks given
 * indexes that map to the same slot run one at a time, in the order they were submitted, on that
 * slot's thread.
 */
package anetwork.channel.impl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestExecutor {

    private static final ExecutorService[] executors = new ExecutorService[2];

    private static AtomicInteger counter = new AtomicInteger(0);

    static {
        for (int i = 0; i < executors.length; ++i) {
            executors[i] = Executors.newSingleThreadExecutor(new ExecutorThreadFactory());
        }
    }

    public static void execute(int index, Runnable runnable) {

        // The modulo is taken first, so the result of Math.abs stays within 0 to 1 even for
        // Integer.MIN_VALUE. For example, index 5 gives 1, index 4 gives 0, and index -3 gives -1,
        // then 1.
        int threadIndex = Math.abs(index % executors.length);

        executors[threadIndex].submit(runnable);
    }

}
