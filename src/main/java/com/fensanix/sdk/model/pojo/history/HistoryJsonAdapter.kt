package com.fensanix.sdk.model.pojo.history

import m9.h_2
import m9.k_2
import m9.p_2
import m9.s_2
import m9.w_2
import json.adapter.b_2

@Suppress("UNCHECKED_CAST")
class HistoryJsonAdapter(
  moshi: s_2
) : h_2<History>() {
  /**
   * Index 0 in this options list is the messages case in the read switch below.
   */
  private val options: k_2.a_2 = k_2.a_2.a("messages")

  private val messagesAdapter: h_2<List<HistoryMessage>> =
      moshi.f(w_2.j(List::class.java, HistoryMessage::class.java), emptySet(),
      "messages")

  override fun c(reader: k_2): History {
    reader.b()

    var messages: List<HistoryMessage>? = null
    while (reader.f()) {
      // Unknown names return -1; their name and value are skipped so extra fields never fail
      // parsing.
      when (reader.s(options)) {
        -1 -> {
          reader.A()
          reader.B()
        }
        // An explicit null for messages is rejected, not treated as missing.
        0 -> messages = messagesAdapter.c(reader) ?: throw b_2.w("messages",
            "messages", reader)
      }
    }
    reader.d()
    // A missing messages key is an error; no empty-list default is used.
    if (messages == null) {
      throw b_2.o("messages", "messages", reader)
    }
    return History(
        messages = messages
      )
  }

  override fun i(writer: p_2, value_: History?) {
    // Nulls are refused here; nullable values need the null-safe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.h("messages")
    messagesAdapter.i(writer, value_.messages)
    writer.e()
  }

  /**
   * Capacity 29 matches the built string's length exactly.
   */
  override fun toString(): String = StringBuilder(29)
      .append("GeneratedJsonAdapter(").append("History").append(')')
      .toString()
}
