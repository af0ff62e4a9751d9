/*
 * Turns event calls into request models from RequestModelFactory, hands them to RequestManager and
 * returns the model's id. The Async variants call the synchronous ones directly on the calling
 * thread, so any asynchrony lies inside RequestManager. Send and queue differ only in which
 * factory method builds the request.
 */
package app.analytics4

import request.RequestManager
import requestfactory.RequestModelFactory
import result.ErrorCallback
import util.Assert

internal open class DefaultEventRecorder(
        private val requestModelFactory: RequestModelFactory,
        private val requestManager: RequestManager
) : EventRecorder {

    override fun sendEventAsync(
            eventName: String,
            eventAttributes: Map<String, String?>?,
            completionListener: ErrorCallback?
    ) {
        // The returned id is discarded; failures still reach completionListener.
        sendEvent(eventName, eventAttributes, completionListener)
    }

    override fun queueEventAsync(
            eventName: String,
            eventAttributes: Map<String, String?>?,
            completionListener: ErrorCallback?
    ) {
        queueEvent(eventName, eventAttributes, completionListener)
    }

    override fun sendEvent(
            eventName: String,
            eventAttributes: Map<String, String?>?,
            completionListener: ErrorCallback?
    ): String? {
        Assert.notNull(eventName, "EventName must not be null!")
        // Only IllegalArgumentException from building or submitting is caught. It goes to the
        // listener, if one exists, and the caller gets null instead of an id; other exceptions
        // propagate.
        return try {
            val event = requestModelFactory.createSendEventRequest(eventName, eventAttributes)
            requestManager.submit(event, completionListener)
            event.id
        } catch (e: IllegalArgumentException) {
            completionListener?.onError(e)
            null
        }
    }

    override fun queueEvent(
            eventName: String,
            eventAttributes: Map<String, String?>?,
            completionListener: ErrorCallback?
    ): String? {
        Assert.notNull(eventName, "EventName must not be null!")
        return try {
            // Same flow as sendEvent, except that the model comes from createQueueEventRequest.
            val event = requestModelFactory.createQueueEventRequest(eventName, eventAttributes)
            requestManager.submit(event, completionListener)
            event.id
        } catch (e: IllegalArgumentException) {
            completionListener?.onError(e)
            null
        }
    }
}
