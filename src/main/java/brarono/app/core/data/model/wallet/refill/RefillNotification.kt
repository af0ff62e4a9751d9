package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

/**
 * translatedText is not mapped by Gson and starts empty until set from translationKey.
 */
data class RefillNotification(
    @SerializedName("modalKey")
    var translationKey: String
) {

    /**
     * Human-readable text of the notification, according to user's localization
     */
    var translatedText: CharSequence = ""

}
