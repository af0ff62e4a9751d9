/*
 * Reads and writes a HistoryMessage as a flat JSON object of seven keys, sharing one String
 * adapter across the four text fields and one long adapter across the three numeric ones. Parsing
 * stores each value in a nullable local and checks all seven only after the object closes. A null
 * value therefore fails at its own key, while a missing key fails after the whole object is read.
 * Writing emits the keys in a fixed order.
 */
package com.fensanix.sdk.model.pojo.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class HistoryMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HistoryMessage>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 6 depend on this
   * exact order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "text", "msg_id", "chat_id", "from", "created_ts", "from_id")

  /**
   * The "type" label only names the field in error messages; this adapter serves all four string
   * fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Shared by msg_id, chat_id and created_ts; "msgId" is only an error label.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "msgId")

  override fun fromJson(reader: JsonReader): HistoryMessage {
    reader.beginObject()

    var type: String? = null
    var text: String? = null
    var msgId: Long? = null
    var chatId: Long? = null
    var from: String? = null
    var createdTs: Long? = null
    var fromId: String? = null
    // A key that appears twice is read twice, and the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        // Error messages name both the Kotlin property msgId and the JSON key msg_id.
        2 -> msgId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgId", "msg_id", reader)
        3 -> chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chat_id", reader)
        4 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
        5 -> createdTs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTs", "created_ts",
            reader)
        6 -> fromId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromId", "from_id", reader)
      }
    }
    reader.endObject()
    // The checks run in declaration order. If both type and text are absent, the error reports
    // type.
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    if (text == null) {
      throw Util.missingProperty("text", "text", reader)
    }
    if (msgId == null) {
      throw Util.missingProperty("msgId", "msg_id", reader)
    }
    if (chatId == null) {
      throw Util.missingProperty("chatId", "chat_id", reader)
    }
    if (from == null) {
      throw Util.missingProperty("from", "from", reader)
    }
    if (createdTs == null) {
      throw Util.missingProperty("createdTs", "created_ts", reader)
    }
    if (fromId == null) {
      throw Util.missingProperty("fromId", "from_id", reader)
    }
    return HistoryMessage(
        type = type,
        text = text,
        msgId = msgId,
        chatId = chatId,
        from = from,
        createdTs = createdTs,
        fromId = fromId
      )
  }

  override fun toJson(writer: JsonWriter, value_: HistoryMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("msg_id")
    longAdapter.toJson(writer, value_.msgId)
    writer.name("chat_id")
    longAdapter.toJson(writer, value_.chatId)
    writer.name("from")
    stringAdapter.toJson(writer, value_.from)
    writer.name("created_ts")
    longAdapter.toJson(writer, value_.createdTs)
    writer.name("from_id")
    stringAdapter.toJson(writer, value_.fromId)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(36)
      .append("GeneratedJsonAdapter(").append("HistoryMessage").append(')')
      .toString()
}
