/*
 * Gson response to creating a payout, accepting both snake_case and camelCase keys, with the new
 * payout id and whether it needs confirmation. The message and button keys stay private, and the
 * two translation fields stay null until fillTranslations looks the keys up, so call it before
 * reading them.
 */
package brarono.app.core.data.model.wallet.payout

import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.Translations

data class CreatePayoutResponse(
        @SerializedName(value = "payout_id", alternate = ["payoutId"]) val payoutId: String,
        @SerializedName(value = "need_confirmation", alternate = ["needConfirmation"]) val needConfirmation: Boolean,
        @SerializedName("message") private val messageKey: String?,
        @SerializedName(value = "button_text", alternate = ["buttonText"]) private val buttonTextKey: String?
) {
    var messageTranslation: CharSequence? = null
    var buttonTextTrasnaltion: CharSequence? = null

    fun fillTranslations(translations: Translations) {
        // A null key from the server leaves the matching translation null.
        messageTranslation = messageKey?.let { key -> translations.get(key, key) }
        buttonTextTrasnaltion = buttonTextKey?.let { key -> translations.get(key, key) }
    }
}
