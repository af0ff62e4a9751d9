package com.fensanix.sdk.model.pojo.history

import java.lang.reflect.Constructor
import m9.h_2
import m9.k_2
import m9.p_2
import m9.s_2
import json.adapter.b_2

@Suppress("UNCHECKED_CAST")
class HistoryResultJsonAdapter(
  moshi: s_2
) : h_2<HistoryResult>() {
  private val options: k_2.a_2 = k_2.a_2.a("result")

  private val historyAdapter: h_2<History?> = moshi.f(History::class.java, emptySet(),
      "result")

  /**
   * Cached after the first reflective lookup; a race between threads at worst repeats the lookup,
   * which gives the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<HistoryResult>? = null

  override fun c(reader: k_2): HistoryResult {
    var result: History? = null
    // All bits start set; each field found in the input clears its bit, so the remaining set bits
    // mark the fields that still need defaults.
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.s(options)) {
        -1 -> {
          reader.A()
          reader.B()
        }
        0 -> {
          // A JSON null is accepted here, since result is nullable, and still counts as present.
          result = historyAdapter.c(reader)
          // Clear bit 0: "result" was present, so its default must not be applied
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.d()
    // Only bit 0 cleared means the one field was present, so the plain constructor can be used
    // without reflection.
    if (mask0 == 0xfffffffe.toInt()) {
      return HistoryResult(
          result = result
      )
    }
    // Use the synthetic defaults constructor so missing fields get their default values
    val constructorRef =
        this.constructorRef ?: HistoryResult::class.java.getDeclaredConstructor(History::class.java,
          Int::class.javaPrimitiveType, b_2.c).also {
          this.constructorRef = it
        }
    // The trailing null fills the constructor's final marker parameter; the mask tells it which
    // parameters take their defaults.
    return constructorRef.newInstance(result, mask0, null)
  }

  override fun i(writer: p_2, value_: HistoryResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.h("result")
    historyAdapter.i(writer, value_.result)
    writer.e()
  }

  override fun toString(): String = StringBuilder(35)
      .append("GeneratedJsonAdapter(").append("HistoryResult").append(')')
      .toString()
}
