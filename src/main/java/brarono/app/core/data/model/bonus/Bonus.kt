/*
 * Gson builds a bonus from JSON, with the key expirationDate mapped onto expireAt. Balance is the
 * only mutable constructor field, and the two translation texts live outside the JSON mapping. The
 * helper checks classify the bonus by its applicationType.
 */
package brarono.app.core.data.model.bonus

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Bonus(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("balance") var balance: Double,
    @SerializedName("rollingBalance") val rollingBalance: Double,
    @SerializedName("requiredRollingBalance") val requiredRollingBalance: Double,
    @SerializedName("status") val status: String,
    @SerializedName("type") val type: String,
    @SerializedName("applicationType") val applicationType: String,
    @SerializedName("createdAt") val createdAt: Date,
    @SerializedName("expirationDate") val expireAt: Date,
    @SerializedName("wager") val wager: Int,
    @SerializedName("betCount") val betCount: String?,
    @SerializedName("minBetCoefficient") val minBetCoefficient: String?,
    @SerializedName("payout") val payout: Float?
) {

    var titleTranslation: CharSequence = ""
    var descriptionTranslation: CharSequence = ""

    /**
     * These are exact, case-sensitive matches, so any other applicationType value makes all three
     * checks false.
     */
    fun isCasino(): Boolean = applicationType == "casino"
    fun isDalnodor(): Boolean = applicationType == "esport"
    fun isSport(): Boolean = applicationType == "sport"

    companion object {
        const val BONUS_TYPE_FREESPIN_REAL = "freespin_real"

        /**
         * These are literal double-brace placeholder tokens, named after the wager and payout
         * fields.
         */
        const val BONUS_TAG_WAGER = "{{wager}}"
        const val BONUS_TAG_PAYOUT = "{{payout}}"
    }
}
