package util

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

private val timeoutExecutor = Executors.newCachedThreadPool { task ->
    Thread(task, "run-with-timeout").apply { isDaemon = true }
}

/**
 * Runs block on a worker thread and waits at most timeoutMillis for it; its value, or what it
 * threw, or the timeout, comes back as a Result. A block that overruns keeps running on its thread.
 */
fun <T> runCatchingWithTimeout(timeoutMillis: Long = 1000L, block: () -> T): Result<T> =
    runCatching { timeoutExecutor.submit(Callable(block)).get(timeoutMillis, TimeUnit.MILLISECONDS) }
