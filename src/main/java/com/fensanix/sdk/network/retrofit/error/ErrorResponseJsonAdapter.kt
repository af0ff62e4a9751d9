/*
 * Converts ErrorResponse to and from JSON by handing each field to an adapter taken from the
 * supplied Moshi instance. Reading walks the object once and matches each name against a fixed
 * option list. It skips unknown keys, rejects explicit nulls, and builds the result only when both
 * fields were present. Writing emits both fields in a fixed order and refuses a null value.
 */
package com.fensanix.sdk.network.retrofit.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes the `ok` and `violation_list` fields of an API error body.
 */
internal class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    /**
     * The order here fixes the branch numbers used in fromJson: 0 is ok and 1 is violation_list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ok", "violation_list")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isOk")

    /**
     * Built from a parameterized Map type so that Moshi resolves an adapter for String keys and
     * String values.
     */
    private val stringMapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "violationList"
        )

    override fun toString(): String {
        // The 35 is only an initial capacity hint for the builder.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var isOk: Boolean? = null
        var violationList: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name outside options, so that key and its value are
            // consumed to keep the reader positioned for the next name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.nextName()
                    reader.skipValue()
                }

                0 -> {
                    isOk = booleanAdapter.fromJson(reader)
                    if (isOk == null)
                        throw Util.unexpectedNull("isOk", "ok", reader)
                }

                1 -> {
                    violationList = stringMapAdapter.fromJson(reader)
                    if (violationList == null)
                        throw Util.unexpectedNull("violationList", "violation_list", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and raises missingProperty here; for
        // example, a body holding only ok fails on violation_list.
        return ErrorResponse(
            isOk = isOk ?: throw Util.missingProperty("isOk", "ok", reader),
            violationList = violationList ?: throw Util.missingProperty(
                "violationList",
                "violation_list",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        if (value == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value.isOk)
        writer.name("violation_list")
        stringMapAdapter.toJson(writer, value.violationList)
        writer.endObject()
    }
}
