package eventsource

import okhttp3.Response

/**
 * Hears what happens on an event stream. Every callback does nothing unless overridden.
 */
abstract class EventSourceListener {
    /** The stream was accepted; events may follow. */
    open fun onOpen(eventSource: EventSource, response: Response) {}

    /** One event of the stream. */
    open fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {}

    /** The stream ended normally; no more calls follow. */
    open fun onClosed(eventSource: EventSource) {}

    /** The stream could not be opened or broke off; no more calls follow. */
    open fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {}
}
