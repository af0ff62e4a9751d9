/*
 * Runs work off the calling thread: execute uses the shared default executor, while executeDelayed
 * uses an executor created under the given name and waits on the main looper first when a delay is
 * set.
 */
package mvi.base

import android.os.Handler
import android.os.Looper
import threading.Schedulers
import java.util.concurrent.Executor

abstract class BaseDispatcher(
    schedulers: Schedulers,
    name: String
) {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val namedExecutor: Executor = schedulers.createNamedExecutor(name)
    private val defaultExecutor: Executor = schedulers.defaultExecutor()

    protected fun execute(runnable: Runnable) {
        defaultExecutor.execute(runnable)
    }

    protected fun executeDelayed(delay: Long, runnable: Runnable) {
        if (delay == 0L) {
            namedExecutor.execute(runnable)
        } else {
            // The main handler only times the delay; the runnable still runs on the named
            // executor.
            mainHandler.postDelayed({ dispatchToNamed(runnable) }, delay)
        }
    }

    private fun dispatchToNamed(runnable: Runnable) {
        namedExecutor.execute(runnable)
    }
}
