/*
 * Holds one sport as parsed by Gson, where the code field alone decides whether the sport counts
 * as a web sport and which URL segment it gets.
 */
package brarono.app.core.data.model.sport

import com.google.gson.annotations.SerializedName

data class Sport(
    @SerializedName("code") val code: String,
    @SerializedName("count_pregame") val countPregame: Int?,
    @SerializedName("count_live") val countLive: Int?,
    @SerializedName("id") val id: Long,
    @SerializedName("subcategory_count") val subcategoryCount: Int,
    @SerializedName("title") val title: String,
    @SerializedName("image_name") val imageName: String
) {

    private fun isTBasket() = code == CODE_TBASKET
    private fun isTKick() = code == CODE_TKICK

    val nameForWebUrl: String
        get() = when {
            isTBasket() -> "t-basket"
            isTKick() -> "t-kick"
            else -> ""
        }

    /**
     * True exactly for the codes that give nameForWebUrl a non-empty value.
     */
    val isWebSport: Boolean
        get() = isTBasket() || isTKick()

    companion object {
        private const val CODE_TBASKET = "t-basket"
        private const val CODE_TKICK = "t-kick"
    }
}
