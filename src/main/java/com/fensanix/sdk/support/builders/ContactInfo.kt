package com.fensanix.sdk.support.builders

/**
 * The signed-in user's contact details as the support chat shows them to its agents.
 */
data class ContactInfo(
    val name: String,
    val email: String,
    val phone: String,
    val description: String?,
)
