/*
 * Starts the session when the observed lifecycle reaches the started state and stops it on stop.
 * Both calls are posted to the core handler instead of running inside the lifecycle callback.
 * Errors handed back to the start or stop callback are sent to ErrorReporter.
 */
package app.session

import session.Session
import reporting.ErrorReporter
import events.ErrorEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import concurrency.HandlerHolder

open class AppSessionObserver(
    private val session: Session,
    private val concurrentHandlerHolder: HandlerHolder
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        concurrentHandlerHolder.coreHandler().post {
            startSession(this)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        concurrentHandlerHolder.coreHandler().post {
            stopSession(this)
        }
    }

    companion object {
        private fun startSession(observer: AppSessionObserver) {
            observer.session.start(::logStartError)
        }

        private fun stopSession(observer: AppSessionObserver) {
            observer.session.stop(::logStopError)
        }

        private fun logStartError(e: Throwable?) {
            // A null error means the operation succeeded, so nothing is reported.
            if (e == null) return
            ErrorReporter.report(ErrorEvent(e))
        }

        private fun logStopError(e: Throwable?) {
            if (e == null) return
            ErrorReporter.report(ErrorEvent(e))
        }
    }
}
