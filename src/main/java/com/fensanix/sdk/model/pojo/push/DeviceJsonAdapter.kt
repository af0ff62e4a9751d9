/*
 * Converts Device to and from a JSON object with the keys device_id, platform and token, using one
 * shared String adapter for all three. fromJson reads keys in any order and skips unknown ones. It
 * uses a bit mask to note whether platform appeared, then picks either the plain constructor or
 * the defaults constructor that fills in platform. toJson writes all three keys and rejects a null
 * Device.
 */
package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class DeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Device>() {

    /**
     * selectName returns 0, 1 or 2 by this order, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id",
            "platform",
            "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "deviceId")

    /**
     * Caches the reflective defaults constructor; volatile so other threads see it once set, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Device>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Device)"

    override fun fromJson(reader: JsonReader): Device {
        var deviceId: String? = null
        var platform: String? = null
        var token: String? = null
        // Every bit starts set, meaning use the default; reading platform clears bit 1 (value 2),
        // leaving 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
                            "device_id", reader)
                }
                1 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull("platform",
                            "platform", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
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
        // True only when platform was read (-1 and 0xfffffffd gives 0xfffffffd), so no default is
        // needed and platform is non-null.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Device(
                deviceId = deviceId ?: throw missingProperty("deviceId", "device_id", reader),
                platform = platform as String,
                token = token ?: throw missingProperty("token", "token", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Device> =
                    this.constructorRef ?: Device::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask with bit 1 still set makes the constructor replace the null platform with
            // its default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                deviceId ?: throw missingProperty("deviceId", "device_id", reader),
                platform,
                token ?: throw missingProperty("token", "token", reader),
                mask0,
                null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Device?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
