/*
 * Hands out the process-wide ExecutorFactory through getFactory. It starts with a built-in factory
 * whose executors each run their tasks on a single thread, in the order they were submitted.
 */
package app.executor;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {

    private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();

    /**
     * Volatile so a thread calling getFactory sees the latest factory that any other thread wrote
     * here.
     */
    private static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    public static ExecutorFactory getFactory() {
        return factory;
    }

    private static class DefaultExecutorFactory implements ExecutorFactory {

        @NonNull
        @Override
        public ExecutorService newExecutor(ThreadFactory factory, ExecutorMode executorMode) {
            // One thread, so tasks submitted to the returned executor run one at a time in
            // submission order.
            int threadsCount = 1;
            return createPool(threadsCount, factory, executorMode);
        }

        @SuppressLint("ThreadPoolCreation")
        @NonNull
        public ExecutorService createPool(int maximumPoolSize, ThreadFactory factory,
                                          ExecutorMode executorMode) {
            // Core and maximum size are equal and the queue has no bound, so the pool never grows
            // past maximumPoolSize and extra tasks wait in the queue.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(maximumPoolSize, maximumPoolSize,
                    60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), factory);
            // With the 60-second keep-alive, an idle thread ends after 60 s, and factory makes a
            // new one on the next submit.
            executor.allowCoreThreadTimeOut(true);
            // Wrapped so callers cannot cast back to ThreadPoolExecutor and change its sizes.
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
