package eventsource

/**
 * A server-sent event stream that is being read.
 */
interface EventSource {
    /** Stops reading the stream; the listener hears of it no more. */
    fun cancel()
}
