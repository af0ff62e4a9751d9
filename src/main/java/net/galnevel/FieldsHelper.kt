package net.galnevel

import okio.BufferedSource

/**
 * Reads a server-sent event stream field by field ("id", "event", "data", "retry"; lines starting
 * with ':' are comments) and hands each complete event, ended by a blank line, to the callback.
 */
internal class FieldsHelper(
    private val source: BufferedSource,
    private val callback: Callback
) {
    private var lastId: String? = null

    interface Callback {
        fun onMessage(id: String?, type: String?, data: String)

        fun onRetry(timeMs: Long)
    }

    /**
     * Reads up to the end of the next event and dispatches it. Returns false once the stream has
     * ended.
     */
    fun processNextEvent(): Boolean {
        var id = lastId
        var type: String? = null
        val data = StringBuilder()

        while (true) {
            val line = source.readUtf8Line() ?: return false
            if (line.isEmpty()) {
                // A blank line ends the event; one without data is not dispatched.
                if (data.isNotEmpty()) {
                    lastId = id
                    data.setLength(data.length - 1)
                    callback.onMessage(id, type, data.toString())
                    return true
                }
                type = null
                continue
            }
            if (line.startsWith(":")) continue

            val colon = line.indexOf(':')
            val field = if (colon == -1) line else line.substring(0, colon)
            var value = if (colon == -1) "" else line.substring(colon + 1)
            if (value.startsWith(" ")) value = value.substring(1)

            when (field) {
                "data" -> data.append(value).append('\n')
                "id" -> id = value.ifEmpty { null }
                "event" -> type = value.ifEmpty { null }
                "retry" -> value.toLongOrNull()?.let(callback::onRetry)
            }
        }
    }
}
