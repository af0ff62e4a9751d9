/*
 * Implements all four EventRecorder calls the same way: it builds a property map of the call's
 * arguments and passes a CallLog to ErrorReporter. The CallLog is tagged with the class given at
 * construction and the name of the calling method. No request is made, so the listener is never
 * invoked.
 */
package app.analytics4

import reporting.ErrorReporter
import logmodel.CallLog
import result.ErrorCallback
import util.StackInfo

/**
 * [EventRecorder] that records no events; every call is only logged
 * together with its arguments and the class it was created for.
 */
internal class ClassEventRecorder(private val klass: Class<*>) : EventRecorder {

    override fun sendEventAsync(
            eventName: String,
            eventAttributes: Map<String, String?>?,
            completionListener: ErrorCallback?
    ) {
        // The listener is reduced to a boolean, so the log shows only whether one was passed, not
        // the callback itself.
        val properties = mapOf(
                "event_name" to eventName,
                "event_attributes" to eventAttributes,
                "completion_listener" to (completionListener != null)
        )
        // The method name comes from StackInfo.callerMethodName() and is forced non-null with !!,
        // so a null there throws NullPointerException before anything is logged.
        ErrorReporter.log(CallLog(klass, StackInfo.callerMethodName()!!, properties))
    }

    override fun sendEvent(
            eventName: String,
            eventAttributes: Map<String, String?>?,
            completionListener: ErrorCallback?
    ): String? {
        val properties = mapOf(
                "event_name" to eventName,
                "event_attributes" to eventAttributes,
                "completion_listener" to (completionListener != null)
        )
        ErrorReporter.log(CallLog(klass, StackInfo.callerMethodName()!!, properties))
        // No request is built, so there is no request id to return.
        return null
    }

    override fun queueEventAsync(
            eventName: String,
            eventAttributes: Map<String, String?>?,
            completionListener: ErrorCallback?
    ) {
        val properties = mapOf(
                "event_name" to eventName,
                "event_attributes" to eventAttributes,
                "completion_listener" to (completionListener != null)
        )
        // Same logging as sendEventAsync, differing only in the caller name taken from the stack.
        ErrorReporter.log(CallLog(klass, StackInfo.callerMethodName()!!, properties))
    }

    override fun queueEvent(
            eventName: String,
            eventAttributes: Map<String, String?>?,
            completionListener: ErrorCallback?
    ): String? {
        val properties = mapOf(
                "event_name" to eventName,
                "event_attributes" to eventAttributes,
                "completion_listener" to (completionListener != null)
        )
        ErrorReporter.log(CallLog(klass, StackInfo.callerMethodName()!!, properties))
        return null
    }
}
