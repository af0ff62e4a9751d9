package app.socket.parsing

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Turns one socket publication (JSON text) into its model; a payload that does not parse gives
 * null, and the subscription drops it.
 */
abstract class JsonParser<T : Any>(private val gson: Gson, private val type: Type) {

    open fun parse(json: String): T? = try {
        gson.fromJson<T>(json, type)
    } catch (e: JsonParseException) {
        null
    }
}
