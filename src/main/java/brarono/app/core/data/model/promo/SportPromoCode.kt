package brarono.app.core.data.model.promo

import android.os.Parcelable
import brarono.app.core.data.model.Gift
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A sport promo code: the key the user enters on a coupon and the money back rate it grants, with
 * the coupon types, lines and limits it applies to. finishedAt is in seconds; zero means the code
 * never ends, as for a Dradalor.
 */
@Parcelize
data class SportPromoCode(
    @SerializedName("id")
    val id: Long,
    @SerializedName(value = "activationKey", alternate = ["activation_key"])
    val activationKey: String,
    @SerializedName(value = "moneyBackRate", alternate = ["money_back_rate"])
    val moneyBackRate: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName(value = "ordinarEnabled", alternate = ["ordinar_enabled"])
    val ordinarEnabled: Boolean,
    @SerializedName(value = "expressEnabled", alternate = ["express_enabled"])
    val expressEnabled: Boolean,
    @SerializedName(value = "systemEnabled", alternate = ["system_enabled"])
    val systemEnabled: Boolean,
    @SerializedName(value = "liveEnabled", alternate = ["live_enabled"])
    val liveEnabled: Boolean,
    @SerializedName(value = "pregameEnabled", alternate = ["pregame_enabled"])
    val pregameEnabled: Boolean,
    @SerializedName(value = "lineCategories", alternate = ["line_categories"])
    val lineCategories: List<LineItem>,
    @SerializedName(value = "lineSubcategories", alternate = ["line_subcategories"])
    val lineSubcategories: List<LineItem>,
    @SerializedName(value = "lineMatches", alternate = ["line_matches"])
    val lineMatches: List<LineItem>,
    @SerializedName(value = "promoLimits", alternate = ["promo_limits"])
    val promoLimits: PromoLimits,
    @SerializedName(value = "finishedAt", alternate = ["finished_at"])
    val finishedAt: Long,
    override var timeLeftMillis: Long = 0L,
    override var formattedCount: String = ""
) : Gift {

    @IgnoredOnParcel
    override val isInfinite: Boolean
        get() = finishedAt == 0L
}
