/*
 * Converts CustomData to and from a JSON object with Moshi, using one String adapter for all four
 * fields. Reading stores each matched key in a nullable local and skips unknown keys. The object
 * is built only after the closing brace, so an absent key is reported at the end, while an
 * explicit JSON null is rejected as soon as it is read.
 */
package com.fensanix.sdk.model.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CustomDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomData>() {

  /**
   * The order of these names sets the indexes that selectName returns in fromJson: 0 content, 1
   * title, 2 link, 3 key.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("content", "title", "link", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "content")

  override fun fromJson(reader: JsonReader): CustomData {
    var content: String? = null
    var title: String? = null
    var link: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(this.options)) {
        0 -> content = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("content", "content", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("title", "title", reader)
        2 -> link = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("link", "link", reader)
        3 -> key = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("key", "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the four keys was absent from the object, this throws and names both the property
    // and its JSON key.
    return CustomData(
      content = content ?: throw missingProperty("content", "content", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        link = link ?: throw missingProperty("link", "link", reader),
        key = key ?: throw missingProperty("key", "key", reader)
    )
  }

  /**
   * Writes all four keys in a fixed order; a null value is refused rather than written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: CustomData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(CustomData)"
  }
}
