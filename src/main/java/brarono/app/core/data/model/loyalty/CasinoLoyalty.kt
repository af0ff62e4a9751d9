/*
 * Gson model of one casino loyalty level and its exchange rates, with each field matched to a JSON
 * key by SerializedName.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class CasinoLoyalty(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("translationKey")
    val translationKey: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("levelCashbackPoints")
    val levelCashbackPoints: Int,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("wager")
    val wager: Int,
    @SerializedName("wageringPeriod")
    val wageringPeriod: Int,
    @SerializedName("exchangeRateList")
    val exchangeRateList: List<ExchangeRate>
) {
    /**
     * Declared in the class body, so it is left out of the constructor, equals, hashCode, toString
     * and copy; it starts empty until code assigns it.
     */
    var translation: CharSequence = ""
}
