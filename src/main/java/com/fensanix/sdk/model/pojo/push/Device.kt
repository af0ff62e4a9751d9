/*
 * Moshi-mapped device registration record that pairs a device ID and token with a platform
 * defaulting to android.
 */
package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Device(
    //Device ID
    @Json(name = "device_id")
    val deviceId: String,

    //Device platform
    @Json(name = "platform")
    val platform: String = "android",

    @Json(name = "token")
    val token: String
)
