/*
 * Gson adapter for Date in both directions. Deserializing gives null for a missing value, a JSON
 * null or empty text, and wraps a failed parse in JsonParseException. Serializing gives null for a
 * null date and otherwise formats it with the same pattern and US locale.
 */
package app.serialization.date

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads and writes dates as text in [pattern]; a number is read as epoch seconds.
 */
class DateTypeAdapter(private val pattern: String = "yyyy-MM-dd HH:mm:ss") : JsonDeserializer<Date>, JsonSerializer<Date> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        if (json == null || json.isJsonNull) return null
        val primitive = json.asJsonPrimitive
        // Seconds are scaled to milliseconds, so 90 becomes Date(90000).
        if (primitive.isNumber) return Date(primitive.asLong * 1000)
        val text = primitive.asString
        if (text.isEmpty()) return null
        return try {
            // A new SimpleDateFormat is made on every call because that class holds mutable state
            // and is not thread-safe.
            SimpleDateFormat(pattern, Locale.US).parse(text)
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }
    }

    override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? =
        src?.let { JsonPrimitive(SimpleDateFormat(pattern, Locale.US).format(it)) }
}
