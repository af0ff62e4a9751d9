/*
 * Holds one casino promo code as Gson reads it from JSON, along with its nested game and parameter
 * records, and can be passed between Android components as a Parcelable. It implements Gift,
 * adding the countdown and formatted-count fields that Gift declares.
 */
package brarono.app.core.data.model.casino

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import brarono.app.core.data.model.Gift
import java.util.Date

@Parcelize
data class CasinoPromoCode(
    @SerializedName("code")
    var code: String,
    @SerializedName("endDate")
    var endDate: Date,
    @SerializedName("coefficient")
    var coefficient: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("games")
    var games: List<Games>,
    @SerializedName("parameters")
    var parameters: Parameters,
    override var timeLeftMillis: Long = 0L,
    override var formattedCount: String = ""
) : Gift {

    /**
     * Always false for a promo code, because the getter reads no state.
     */
    override val isInfinite: Boolean
        get() = false

    companion object {
        const val ORDINAR = "ordinar"
        const val EXPRESS = "express"
        const val ALL = "all"
    }

    /**
     * A game the code applies to; favorite has no JSON name and defaults to false.
     */
    @Parcelize
    data class Games(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("hasDemo")
        var hasDemo: Boolean,
        var favorite: Boolean = false
    ) : Parcelable

    /**
     * Both fields default, to 0 and an empty string.
     */
    @Parcelize
    data class Parameters(
        @SerializedName("variantsCount")
        var variantsCount: Int = 0,
        @SerializedName("betType")
        var betType: String = ""
    ) : Parcelable
}
