/*
 * Holds one bet selection, read from JSON by Gson and passed between Android components as a
 * Parcelable with hand-written parceling. writeToParcel and CREATOR.createFromParcel must list the
 * constructor fields in the same order, because a Parcel is read back strictly in sequence.
 * oddTitle, insuranceAndScreenShotInfo and fromOrdinarCoupon are not written, so after unparceling
 * they return to their initial values. It also fills the CouponBet screenshot properties from its
 * own titles.
 */
package brarono.app.core.data.model.coupon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import brarono.app.core.data.model.coupon.SellaRioAndScreenShotInfo
import app.coroutines.CouponBet

data class Bet(
    @SerializedName("outcome_id")
    var outcomeId: Long,

    @SerializedName("odd")
    var odd: String,

    @SerializedName("current_odd")
    var currentOdd: String?,

    @SerializedName("disabled")
    var disabled: Boolean,

    @SerializedName("line_id")
    var lineId: Int,

    @SerializedName("match_title")
    var matchTitle: String,

    @SerializedName("supercategory_title")
    var supercategoryTitle: String,

    @SerializedName("subcategory_title")
    var subcategoryTitle: String,

    @SerializedName("category_image_name")
    var sportIcon: String?,

    @SerializedName("outcome_title")
    var outcomeTitle: String,

    @SerializedName("outcome_group_title")
    var outcomeGroupTitle: String,

    @SerializedName("match_begin_at")
    var matchBeginAt: Long,

    @SerializedName("sport_code")
    var sportCode: String,

    var errorMessage: String?

) : Parcelable, CouponBet {


    /**
     * The score is always null and the status is always 0 for this type; only the title properties
     * reflect the bet's data.
     */
    override val screenShotCouponScore: String? = null

    override val screenShotCouponStatus: Int
        get() = 0

    override val screenShotMatchTitle: String
        get() = matchTitle

    override val screenShotOutcomeGroupTitle: String
        get() = outcomeGroupTitle

    override val screenShotOutcomeTitle: String
        get() = outcomeTitle

    override val screenShotLineSubCategoryTitle: String
        get() = subcategoryTitle

    @IgnoredOnParcel
    var oddTitle = ""

    @IgnoredOnParcel
    var insuranceAndScreenShotInfo: SellaRioAndScreenShotInfo? = null

    /**
     * This flag is not parceled, so a recreated Bet always has it set to true.
     */
    var fromOrdinarCoupon = true

    /**
     * Joins the two category titles; for example "Football" and "England" give "Football.
     * England".
     */
    val subTitle: String
        get() = "$supercategoryTitle. $subcategoryTitle"

    /**
     * Each value goes out in constructor order; adding a field means adding it here and in
     * createFromParcel at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(outcomeId)
            writeString(odd)
            writeString(currentOdd)
            // The Boolean is stored as an Int, 1 or 0; createFromParcel treats any non-zero value
            // as true.
            writeInt(if (disabled) 1 else 0)
            writeInt(lineId)
            writeString(matchTitle)
            writeString(supercategoryTitle)
            writeString(subcategoryTitle)
            writeString(sportIcon)
            writeString(outcomeTitle)
            writeString(outcomeGroupTitle)
            writeLong(matchBeginAt)
            writeString(sportCode)
            writeString(errorMessage)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Bet> {
        /**
         * The !! reads match the constructor parameters typed non-null; currentOdd, sportIcon and
         * errorMessage stay nullable.
         */
        override fun createFromParcel(parcel: Parcel) = Bet(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Bet>(size)
    }
}
