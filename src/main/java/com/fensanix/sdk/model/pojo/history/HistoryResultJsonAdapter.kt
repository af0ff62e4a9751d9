/*
 * Parses a HistoryResult while tracking in a bit mask whether "result" was seen. If it was seen,
 * the primary constructor is called; otherwise a cached reflective defaults constructor applies
 * the null default.
 */
package com.fensanix.sdk.model.pojo.history

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class HistoryResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HistoryResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val historyAdapter: JsonAdapter<History?> = moshi.adapter(History::class.java, emptySet(),
      "result")

  /**
   * A volatile cache of the reflective constructor. Concurrent first calls may each look it up,
   * and whichever write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<HistoryResult>? = null

  override fun fromJson(reader: JsonReader): HistoryResult {
    var result: History? = null
    // All bits start set, so every parameter uses its default; -1 is 0xffffffff.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result = historyAdapter.fromJson(reader)
          // Clear bit 0: "result" was present, so its default must not be applied
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffffe only when bit 0 was cleared. That happens when "result" appeared,
    // even with a JSON null value.
    if (mask0 == 0xfffffffe.toInt()) {
      return HistoryResult(
          result = result
      )
    }
    // Use the synthetic defaults constructor so missing fields get their default values
    val constructorRef =
        this.constructorRef ?: HistoryResult::class.java.getDeclaredConstructor(History::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Bit 0 is still set, so the constructor substitutes the default null for result; the trailing
    // null fills the marker parameter.
    return constructorRef.newInstance(result, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: HistoryResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    historyAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(35)
      .append("GeneratedJsonAdapter(").append("HistoryResult").append(')')
      .toString()
}
