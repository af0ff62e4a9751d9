/*
 * Holds the reply to a send request: a success flag, an error code and optional retry-limit
 * fields.
 */
package brarono.app.core.data.model.registration

import com.google.gson.annotations.SerializedName

data class OneClickRegInfoSendResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("code") val errorCode: String?,
    @SerializedName("unlockAfter") val smsUnlockAfter: Long? = null,
    @SerializedName("attempts") val attempts: Long? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var errorTranslation: CharSequence? = null
}
