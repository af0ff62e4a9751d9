/*
 * Base JSON response that Moshi decodes, with isOk false and errorList null when keys are absent.
 */
package com.fensanix.sdk.model.pojo.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Response(
    @Json(name = "ok") val isOk: Boolean = false,
    @Json(name = "error_list") val errorList: List<String>? = null
)
