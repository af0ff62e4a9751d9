/*
 * Holds a rating value and a comment, each defaulting to empty.
 */
package com.fensanix.sdk.model.repository.rating

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class Rating(
    val rate: String = "",
    val comment: String = ""
)
