package com.fensanix.sdk.model.pojo.history

import m9.h_2
import m9.k_2
import m9.p_2
import m9.s_2
import json.adapter.b_2

@Suppress("UNCHECKED_CAST")
class HistoryMessageJsonAdapter(
  moshi: s_2
) : h_2<HistoryMessage>() {
  /**
   * The position of each name here must match its numbered case in the read switch.
   */
  private val options: k_2.a_2 =
      k_2.a_2.a("type", "text", "msg_id", "chat_id", "from", "created_ts", "from_id")

  private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(),
      "type")

  /**
   * One primitive long adapter serves msg_id, chat_id and created_ts.
   */
  private val longAdapter: h_2<Long> = moshi.f(Long::class.javaPrimitiveType!!,
      emptySet(), "msgId")

  override fun c(reader: k_2): HistoryMessage {
    reader.b()

    var type: String? = null
    var text: String? = null
    var msgId: Long? = null
    var chatId: Long? = null
    var from: String? = null
    var createdTs: Long? = null
    var fromId: String? = null
    while (reader.f()) {
      // If a key repeats, its last value wins, since each case simply overwrites the variable.
      when (reader.s(options)) {
        -1 -> {
          reader.A()
          reader.B()
        }
        0 -> type = stringAdapter.c(reader) ?: throw b_2.w("type", "type", reader)
        1 -> text = stringAdapter.c(reader) ?: throw b_2.w("text", "text", reader)
        // The first error argument is the Kotlin property name and the second the JSON key, so
        // errors name both.
        2 -> msgId = longAdapter.c(reader) ?: throw b_2.w("msgId", "msg_id", reader)
        3 -> chatId = longAdapter.c(reader) ?: throw b_2.w("chatId", "chat_id", reader)
        4 -> from = stringAdapter.c(reader) ?: throw b_2.w("from", "from", reader)
        5 -> createdTs = longAdapter.c(reader) ?: throw b_2.w("createdTs", "created_ts",
            reader)
        6 -> fromId = stringAdapter.c(reader) ?: throw b_2.w("fromId", "from_id", reader)
      }
    }
    // Required-field checks run only after the whole object is consumed, so a later key can still
    // fill a field.
    reader.d()
    if (type == null) {
      throw b_2.o("type", "type", reader)
    }
    if (text == null) {
      throw b_2.o("text", "text", reader)
    }
    if (msgId == null) {
      throw b_2.o("msgId", "msg_id", reader)
    }
    if (chatId == null) {
      throw b_2.o("chatId", "chat_id", reader)
    }
    if (from == null) {
      throw b_2.o("from", "from", reader)
    }
    if (createdTs == null) {
      throw b_2.o("createdTs", "created_ts", reader)
    }
    if (fromId == null) {
      throw b_2.o("fromId", "from_id", reader)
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

  override fun i(writer: p_2, value_: HistoryMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order under their JSON names, matching the keys the reader
    // accepts.
    writer.b()
    writer.h("type")
    stringAdapter.i(writer, value_.type)
    writer.h("text")
    stringAdapter.i(writer, value_.text)
    writer.h("msg_id")
    longAdapter.i(writer, value_.msgId)
    writer.h("chat_id")
    longAdapter.i(writer, value_.chatId)
    writer.h("from")
    stringAdapter.i(writer, value_.from)
    writer.h("created_ts")
    longAdapter.i(writer, value_.createdTs)
    writer.h("from_id")
    stringAdapter.i(writer, value_.fromId)
    writer.e()
  }

  /**
   * Capacity 36 matches the built string's length.
   */
  override fun toString(): String = StringBuilder(36)
      .append("GeneratedJsonAdapter(").append("HistoryMessage").append(')')
      .toString()
}
