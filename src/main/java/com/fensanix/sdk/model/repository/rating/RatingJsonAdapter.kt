/*
 * Converts Rating to and from a JSON object with the keys rate and comment, using one Moshi String
 * adapter for both. fromJson accepts keys in any order, skips unknown ones and rejects explicit
 * nulls. It clears one mask bit for each field it reads. When both fields are present it calls the
 * constructor directly; otherwise it reflectively calls the cached defaults constructor, so
 * missing fields become empty strings. toJson writes both keys.
 */
package com.fensanix.sdk.model.repository.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class RatingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Rating>() {
    /**
     * Index 0 is rate and index 1 is comment, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rate", "comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "rate")

    @Volatile
    private var constructorRef: Constructor<Rating>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Rating").append(')')
    }

    override fun fromJson(reader: JsonReader): Rating {
        var rate: String? = null
        var comment: String? = null
        // Bit 0 stands for rate and bit 1 for comment. A bit left set means the constructor
        // applies that field's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rate = stringAdapter.fromJson(reader)
                    if (rate == null) {
                        throw Util.unexpectedNull("rate", "rate", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    comment = stringAdapter.fromJson(reader)
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask is 0xfffffffc only when both low bits were cleared. For example, if only
        // comment is present, the mask is 0xfffffffd and the defaults path supplies rate.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Rating(
                rate as String,
                comment as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor = this.constructorRef ?:
                    Rating::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // A missing field is passed as null and the mask has the constructor replace it; the
            // final null fills the marker parameter.
            localConstructor.newInstance(
                rate,
                comment,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Rating?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in a fixed order.
        writer.beginObject()
        writer.name("rate")
        stringAdapter.toJson(writer, value_.rate)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }
}
