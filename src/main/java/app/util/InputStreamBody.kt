/*
 * Wraps an InputStream as an OkHttp request body streamed on write, declaring no content length.
 */
package app.util

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Converts [InputStream] to RequestBody
 */
fun InputStream.asRequestBody(mimeType: MediaType?): RequestBody =
    object : RequestBody() {
        override fun contentType(): MediaType? = mimeType

        override fun writeTo(sink: BufferedSink) {
            // use closes the stream after the first write, so the body can be sent only once.
            this@asRequestBody.source().use {
                sink.writeAll(it)
            }
        }
    }
