package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required; a missing key or a JSON null throws.
 */
@JsonClass(generateAdapter = true)
data class Notification(
        //Message key to get
        @Json(name = "body_loc_key")
        val key: String,

        //Args for message
        @Json(name = "body_loc_args")
        val args: List<String>)
