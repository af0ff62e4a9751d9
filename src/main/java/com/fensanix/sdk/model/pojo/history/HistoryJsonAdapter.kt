/*
 * Converts History to and from a JSON object whose only read or written key is "messages", handing
 * the list itself to a Moshi adapter for List<HistoryMessage>. Reading skips unknown keys and
 * rejects a null or absent list.
 */
package com.fensanix.sdk.model.pojo.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class HistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<History>() {
  /**
   * selectName returns 0 for "messages" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messages")

  private val messagesAdapter: JsonAdapter<List<HistoryMessage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HistoryMessage::class.java), emptySet(),
      "messages")

  override fun fromJson(reader: JsonReader): History {
    reader.beginObject()

    var messages: List<HistoryMessage>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> messages = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
            "messages", reader)
      }
    }
    reader.endObject()
    // An object with no "messages" key fails here, after the whole object has been consumed.
    if (messages == null) {
      throw Util.missingProperty("messages", "messages", reader)
    }
    return History(
        messages = messages
      )
  }

  override fun toJson(writer: JsonWriter, value_: History?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Only messages is written; the inherited result field is not serialized.
    writer.name("messages")
    messagesAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(29)
      .append("GeneratedJsonAdapter(").append("History").append(')')
      .toString()
}
