/*
 * Response subtype whose optional result carries a History, defaulting to null when absent.
 */
package com.fensanix.sdk.model.pojo.history

import com.fensanix.sdk.model.pojo.response.Response
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class HistoryResult(
    @Json(name = "result") open val result: History? = null
) : Response()
