/*
 * Moshi-serializable record of four required strings, read from JSON keys content, title, link and
 * key.
 */
package com.fensanix.sdk.model.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomData(
    @Json(name = "content") val content: String,
    @Json(name = "title") val title: String,
    @Json(name = "link") val link: String,
    @Json(name = "key") val key: String
)
