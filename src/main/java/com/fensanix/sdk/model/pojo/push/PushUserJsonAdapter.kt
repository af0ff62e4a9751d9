/*
 * Reads and writes PushUser as a JSON object with push_id and user string fields, both handled by
 * one String adapter. fromJson collects the fields in any order, skips unknown keys and needs both
 * before constructing. toJson writes both names in a fixed order and rejects a null PushUser.
 */
package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PushUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushUser>() {

    /**
     * selectName returns 0 for push_id and 1 for user, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("push_id", "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "pushId")

    override fun toString(): String = "GeneratedJsonAdapter(U)"

    override fun fromJson(reader: JsonReader): PushUser {
        var pushId: String? = null
        var user: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example {"user":"a","x":1,"push_id":"b"} yields 1, then -1 for the skipped x,
            // then 0, giving PushUser(pushId=b, user=a).
            when (reader.selectName(options)) {
                0 -> {
                    pushId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pushId",
                            "push_id", reader)
                }
                1 -> {
                    user = stringAdapter.fromJson(reader) ?: throw unexpectedNull("user", "user",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys throw missingProperty here, after endObject, so an empty object {} fails on
        // pushId first.
        return PushUser(
            pushId = pushId ?: throw missingProperty("pushId", "push_id", reader),
            user = user ?: throw missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("push_id")
        stringAdapter.toJson(writer, value_.pushId)
        writer.name("user")
        stringAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
