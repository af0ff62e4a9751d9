/*
 * Moshi-mapped pair of a push ID and a user ID.
 */
package com.fensanix.sdk.model.pojo.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushUser(
        //User push ID
        @Json(name = "push_id")
        val pushId: String,

        //User ID
        @Json(name = "user")
        val user: String) {

    /**
     * Prints a short form, U(pushId=..., user=...), instead of the class name.
     */
    override fun toString(): String = "U(pushId=$pushId, user=$user)"
}
