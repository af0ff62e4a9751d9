/*
 * Runs a block on the shared worker pool with a time limit and returns its value or its failure as
 * a Result. The worker publishes its thread, so a timeout can report that thread's stack, and any
 * failure cancels the task with interruption.
 */
package app.device

import com.fingerprintjs.android.fpjs_pro_internal.v0_2
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

fun runWithTimeout(timeoutMs: Long, block: TimedBlock): Result<Any?> {
    val worker = AtomicReference<Thread?>(null)
    ThreadSlot.insideWorker.get()
    val startResult = runCatching {
        WorkerPool.executor.submit(Callable {
            runInWorker(worker, block)
        })
    }
    // If the pool rejects the task, that error is returned at once without waiting.
    val future = startResult.getOrElse { error -> return Result.failure(error) }
    var outcome = runCatching { future.get(timeoutMs, TimeUnit.MILLISECONDS) }

    outcome.exceptionOrNull()?.let { error ->
        outcome = runCatching {
            when (error) {
                is TimeoutException -> {
                    // Report where the worker thread was stuck when the wait ran out.
                    val stackTrace = worker.get()?.stackTrace?.toList()
                    // The reference is still null if the task never started, which gives a null
                    // trace.
                    throw v0_2(stackTrace, error)
                }

                else -> throw error
            }
        }
    }

    if (outcome.isFailure) {
        // Cancelling with interruption stops a worker left running after a timeout. Errors from
        // cancel are ignored.
        runCatching { future.cancel(true) }
    }

    return outcome
}

fun runInWorker(worker: AtomicReference<Thread?>, block: () -> Any?): Any? {
    ThreadSlot.insideWorker.set(true)
    worker.set(Thread.currentThread())
    try {
        return block()
    } finally {
        // Pool threads are reused, so the flag is cleared for the next task.
        ThreadSlot.insideWorker.remove()
    }
}
