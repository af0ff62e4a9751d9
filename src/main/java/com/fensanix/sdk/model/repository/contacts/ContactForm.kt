/*
 * Holds a contact's name, phone and email, with a default timestamp in epoch seconds.
 */
package com.fensanix.sdk.model.repository.contacts

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ContactForm(
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val timestamp: Long = System.currentTimeMillis() / 1000
)
