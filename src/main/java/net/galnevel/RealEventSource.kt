package net.galnevel

import eventsource.EventSource
import eventsource.EventSourceListener
import http.Call
import http.Callback
import http.ConnectionInfo
import http.HttpClient
import http.ResponseBody
import http.ResponseBodyContent
import http.Timeouts
import httpcall.RealCall
import httputil.LongUtils
import java.io.IOException

internal class RealEventSource(
        private val request: ConnectionInfo,
        private val listener: EventSourceListener
) : EventSource, FieldsHelper.Callback, Callback {

    private lateinit var call: RealCall

    /**
     * The read timeout is turned off on a copy of the client, so long quiet gaps between events do
     * not fail the stream. The caller's client keeps its own timeouts.
     */
    fun connect(client: HttpClient) {
        val clientCopy = client.newBuilder()
                .readTimeout(Timeouts.NONE)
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
        // The response is closed on every path, including the early failure returns.
        response.use {
            if (!response.isSuccessful) {
                listener.onFailure(this, null, response)
                return
            }
            val body = response.body!!
            // Only text/event-stream is accepted. A missing content type is treated as a failure.
            if (!body.isEventStream()) {
                listener.onFailure(
                        this,
                        IllegalStateException("Invalid content-type: ${body.contentType()}"),
                        response
                )
                return
            }

            call.execute()
            val newResponse = response.newBuilder()
                    .removeHeader(LongUtils.EMPTY_RESPONSE)
                    .build()
            val reader = FieldsHelper(body.source(), this)
            // onOpen is sent before any event. If the reader or the listener throws, onFailure is
            // reported and onClosed is skipped. onClosed fires only when the stream ends normally.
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
     * Retry hints from the stream are ignored.
     */
    override fun onRetry(timeMs: Long) {}

    override fun onMessage(id: String?, type: String?, data: String) {
        listener.onEvent(this, id, type, data)
    }

    private fun ResponseBodyContent.isEventStream(): Boolean {
        val contentType = contentType()
        if (contentType == null) return false
        return contentType.type() == "text" && contentType.subtype() == "event-stream"
    }
}
