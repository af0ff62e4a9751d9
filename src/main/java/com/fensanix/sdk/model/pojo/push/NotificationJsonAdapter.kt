/*
 * Maps Notification to and from a JSON object whose body_loc_key holds the message key and
 * body_loc_args a list of strings. fromJson accepts the keys in any order and ignores unknown
 * ones. Because both fields are required, it builds the object only after the whole JSON object is
 * consumed. toJson writes both keys every time.
 */
package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification>() {

    /**
     * The order fixes indexes 0 and 1 used by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body_loc_key",
            "body_loc_args")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "key")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "args")

    override fun toString(): String = "GeneratedJsonAdapter(Notification)"

    override fun fromJson(reader: JsonReader): Notification {
        var key: String? = null
        var args: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key given as JSON null throws unexpectedNull here, while a key that never
                    // appears throws missingProperty after endObject.
                    key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key",
                            "body_loc_key", reader)
                }
                1 -> {
                    args = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("args",
                            "body_loc_args", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested arrays or objects included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Notification(
            key = key ?: throw missingProperty("key", "body_loc_key", reader),
            args = args ?: throw missingProperty("args", "body_loc_args", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Notification?) {
        // Null is rejected here; callers that need null output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body_loc_key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("body_loc_args")
        listOfStringAdapter.toJson(writer, value_.args)
        writer.endObject()
    }
}
