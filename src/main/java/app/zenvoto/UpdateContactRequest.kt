/*
 * Gson request body: a key_id plus contacts as string-keyed maps.
 */
package app.zenvoto

import com.google.gson.annotations.SerializedName

data class UpdateContactRequest(
    @SerializedName("key_id") val keyId: Int,
    @SerializedName("contacts") val contacts: List<Map<String, String>>
)
