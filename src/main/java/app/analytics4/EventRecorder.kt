/*
 * Declares send and queue operations for named events with optional string attributes and an
 * optional error callback. The non-Async forms return a String, which the implementations here
 * fill with a request id or null.
 */
package app.analytics4

import result.ErrorCallback

/**
 * Interface for event recording operations.
 */
internal interface EventRecorder {
    fun sendEventAsync(
            eventName: String,
            eventAttributes: Map<String, String?>?,
            completionListener: ErrorCallback?
    )

    fun sendEvent(
            eventName: String,
            eventAttributes: Map<String, String?>?,
            completionListener: ErrorCallback?
    ): String?

    fun queueEventAsync(
            eventName: String,
            eventAttributes: Map<String, String?>?,
            completionListener: ErrorCallback?
    )

    fun queueEvent(
            eventName: String,
            eventAttributes: Map<String, String?>?,
            completionListener: ErrorCallback?
    ): String?
}
