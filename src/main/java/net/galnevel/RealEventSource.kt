/*
 * Opens a server-sent event stream over OkHttp and forwards its events to an EventSourceListener.
 * connect copies the client without a read timeout and enqueues the call with this object as its
 * callback. The response is checked for success and for a text/event-stream content type before
 * FieldsHelper reads it, calling onMessage for each event. On a normal end the listener gets
 * onOpen, then onEvent for each message, then onClosed. Any failed check, network error or read
 * exception ends instead with onFailure.
 */
package net.galnevel

import eventsource.EventSource
import eventsource.EventSourceListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Response as ResponseBody
import okhttp3.ResponseBody as ResponseBodyContent
import java.time.Duration
import okhttp3.internal.connection.RealCall
import okhttp3.internal.EMPTY_RESPONSE
import java.io.IOException

internal class RealEventSource(
        private val request: Request,
        private val listener: EventSourceListener
) : EventSource, FieldsHelper.Callback, Callback {

    /**
     * Assigned only in connect, so connect must run before cancel or any callback.
     */
    private lateinit var call: RealCall

    fun connect(client: HttpClient) {
        // A zero read timeout means no limit, since the stream may sit idle between events. The
        // caller's client is left unchanged.
        val clientCopy = client.newBuilder()
                .readTimeout(Duration.ZERO)
                .build()
        call = clientCopy.newCall(request) as RealCall
        call.enqueue(this)
    }

    override fun cancel() {
        call.cancel()
    }

    override fun onResponse(call: Call, response: ResponseBody) {
        processResponse(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        listener.onFailure(this, e, null)
    }

    fun processResponse(response: ResponseBody) {
        // use closes the response, and its body with it, on every return path, including after the
        // read loop ends.
        response.use {
            if (!response.isSuccessful) {
                listener.onFailure(this, null, response)
                return
            }
            val body = response.body!!
            if (!body.isEventStream()) {
                listener.onFailure(
                        this,
                        IllegalStateException("Invalid content-type: ${body.contentType()}"),
                        response
                )
                return
            }

            // Stops the call's overall timeout now that the long-lived stream is open.
            call.timeoutEarlyExit()
            // The listener gets a copy without a body, because the real body is consumed here by
            // the reader.
            val newResponse = response.newBuilder()
                    .body(EMPTY_RESPONSE)
                    .build()
            val reader = FieldsHelper(body.source(), this)
            try {
                listener.onOpen(this, newResponse)
                // Reads events until the stream ends
                while (reader.processNextEvent()) {
                }
            } catch (e: Exception) {
                listener.onFailure(this, e, newResponse)
                return
            }
            listener.onClosed(this)
        }
    }

    /**
     * Retry hints sent by the server are ignored.
     */
    override fun onRetry(timeMs: Long) {}

    override fun onMessage(id: String?, type: String?, data: String) {
        listener.onEvent(this, id, type, data)
    }

    private fun ResponseBodyContent.isEventStream(): Boolean {
        val contentType = contentType()
        if (contentType == null) return false
        // Only type and subtype are compared, so parameters such as charset do not affect the
        // check.
        return contentType.type == "text" && contentType.subtype == "event-stream"
    }
}
