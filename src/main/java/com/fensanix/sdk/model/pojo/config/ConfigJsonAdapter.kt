/*
 * Reads and writes Config as JSON with Moshi, using one delegate adapter per field type. fromJson
 * gathers each recognised key into a nullable local and records in a bit mask which of the three
 * optional keys appeared. If all three appeared, it calls the primary constructor directly.
 * Otherwise it calls Kotlin's synthetic defaults constructor through reflection and caches that
 * constructor in constructorRef. toJson writes all seven keys in a fixed order.
 */
package com.fensanix.sdk.model.pojo.config

import com.fensanix.sdk.model.pojo.rate.RateSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Config>() {

  /**
   * The position in this list is the index selectName returns below, so reordering it means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("site_id",
      "chatserver_host",
      "api_host",
      "files_host",
      "license",
      "show_rate_form",
      "rate_settings")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "siteId")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "license")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "showRateForm")

  private val rateSettingsAdapter: JsonAdapter<RateSettings?> =
      moshi.adapter(RateSettings::class.java, emptySet(), "rateSettings")

  @Volatile
  private var constructorRef: Constructor<Config>? = null

  override fun fromJson(reader: JsonReader): Config {
    var siteId: String? = null
    var chatserverHost: String? = null
    var apiHost: String? = null
    var filesHost: String? = null
    var license: Boolean? = null
    var showRateForm: Int? = null
    var rateSettings: RateSettings? = null
    // All bits start set. Bits 0x10, 0x20 and 0x40 match constructor parameters 4, 5 and 6, and
    // each is cleared when license, show_rate_form or rate_settings is read, even if the value is
    // JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Required strings reject an explicit JSON null immediately; a duplicate key overwrites
        // the earlier value, so the last one wins.
        0 -> siteId = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("siteId", "site_id", reader)
        1 -> chatserverHost = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("chatserverHost", "chatserver_host", reader)
        2 -> apiHost = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("apiHost", "api_host", reader)
        3 -> filesHost = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("filesHost", "files_host", reader)
        4 -> {
          license = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          showRateForm = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          rateSettings = rateSettingsAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff8f is -1 with only 0x70 cleared, meaning all three optional keys were present.
    // Example: with only license in the input, mask0 is 0xffffffef, so the else branch runs and
    // the two untouched fields take their declared defaults.
    return if (mask0 == 0xffffff8f.toInt()) {
      Config(
        siteId = siteId ?: throw missingProperty("siteId", "site_id", reader),
          chatserverHost = chatserverHost ?: throw missingProperty("chatserverHost",
              "chatserver_host", reader),
          apiHost = apiHost ?: throw missingProperty("apiHost", "api_host", reader),
          filesHost = filesHost ?: throw missingProperty("filesHost", "files_host", reader),
          license = license,
          showRateForm = showRateForm,
          rateSettings = rateSettings
      )
    } else {
      // The lookup takes no lock: concurrent first calls may each resolve the constructor, and the
      // volatile write lets later calls reuse the stored one.
      val localConstructor: Constructor<Config> = constructorRef ?:
          Config::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              Int::class.javaObjectType, RateSettings::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments follow the synthetic signature: the seven properties, then the mask whose set
      // bits select defaults, then null for the marker parameter. Required strings still throw
      // missingProperty here if absent.
      localConstructor.newInstance(
          siteId ?: throw missingProperty("siteId", "site_id", reader),
          chatserverHost ?: throw missingProperty("chatserverHost", "chatserver_host", reader),
          apiHost ?: throw missingProperty("apiHost", "api_host", reader),
          filesHost ?: throw missingProperty("filesHost", "files_host", reader),
          license,
          showRateForm,
          rateSettings,
          mask0,
          null
      )
    }
  }

  /**
   * Optional fields are passed to their adapters even when null, so how a null appears in the
   * output is left to those adapters and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: Config?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("site_id")
    stringAdapter.toJson(writer, value_.siteId)

    writer.name("chatserver_host")
    stringAdapter.toJson(writer, value_.chatserverHost)

    writer.name("api_host")
    stringAdapter.toJson(writer, value_.apiHost)

    writer.name("files_host")
    stringAdapter.toJson(writer, value_.filesHost)

    writer.name("license")
    booleanAdapter.toJson(writer, value_.license)

    writer.name("show_rate_form")
    integerAdapter.toJson(writer, value_.showRateForm)

    writer.name("rate_settings")
    rateSettingsAdapter.toJson(writer, value_.rateSettings)

    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Config)"
  }
}
