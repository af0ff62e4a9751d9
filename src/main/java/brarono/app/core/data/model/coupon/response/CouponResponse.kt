/*
 * Carries a coupon response as filled by Gson from the JSON keys in its annotations, and lets it
 * cross Android process or component boundaries as a Parcelable. It also implements CouponData,
 * whose screenshot properties read from the nested coupon and the bet list. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a parcel is read
 * back strictly in sequence. Only the constructor properties go into the parcel, so errors,
 * possible types, freebets, promo codes, limits and sendPreview come back at their defaults after
 * a round trip.
 */
package brarono.app.core.data.model.coupon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.coupon.preview.SendPreview
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.history.InitialCoefficient
import brarono.app.core.data.model.promo.SportPromoCode
import app.coroutines.CouponData

data class CouponResponse(
    @SerializedName("status") var status: String,
    @SerializedName("error_code") var errorCode: String?,
    @SerializedName("buttons") var buttons: List<Float>? = null,
    @SerializedName("promoActivationKey") var promoActivationKey: String? = null,
    @SerializedName("bets") var bets: List<Bet>?,
    @SerializedName("couponsAfterFreeCount") var couponsAfterFreeCount: Int,
    @SerializedName("couponsBeforeFreeLeft") var couponsBeforeFreeLeft: Int,
    @SerializedName("freeCouponAmount") var freeCouponAmount: Float?,
    @SerializedName("coupon") var coupon: Coupon,
    @SerializedName("lanneTro") var lanneTro: ExpressBooster?,
    @SerializedName("exclusiveOdds") var exclusiveOdds: ExclusiveOdds?,
    @SerializedName("coupon_default_amount") var defaultAmounts: DefaultAmounts?,
    @SerializedName("isAvailableForStockSafeDradalor") var isAvailableForStockSafeDradalor: Boolean
) : Parcelable, CouponData {

    @SerializedName("errors")
    var errors: List<Error>? = null

    /**
     * Kept private and read only through getSystemPossibleTypes, which returns a filtered copy.
     */
    @SerializedName("possible_types")
    private var possibleTypes: List<PossibleType> = listOf()

    @SerializedName("freebets")
    var freebets: List<Dradalor>? = null

    @SerializedName("promoList")
    var promoCodes: List<SportPromoCode>? = null

    @SerializedName("limits")
    var limits: Limits? = null

    override val screenShotInitialCoefficients: List<InitialCoefficient>? = null

    /**
     * The JVM transient modifier makes Gson skip this field, so it is never filled from JSON and
     * must be set after parsing.
     */
    @Transient
    var sendPreview: SendPreview? = null

    // Every possible type except the plain express
    fun getSystemPossibleTypes(): List<PossibleType> = possibleTypes.filter { it.type != "express" }

    /**
     * Always reports 0, whatever the status string says.
     */
    override val screenShotCouponStatus: Int
        get() = 0

    override val screenShotBets: List<Bet>?
        get() = bets

    override val screenShotBetAmount: String
        get() = coupon.amount.toString()

    /**
     * A missing creation time falls back to 0L rather than null.
     */
    override val screenShotDateCreatedAt: Long
        get() = coupon.createdAt ?: 0L

    override val screenShotWinAmount: String
        get() = coupon.winAmount.toString()

    override val screenShotOddTitle: String
        get() = coupon.oddTitle

    /**
     * A null type title becomes an empty string, so callers always get a String.
     */
    override val screenShotTypeCoupon: String
        get() = coupon.typeTitle ?: ""

    /**
     * Both overrides pass straight through to the CouponData defaults.
     */
    override val formattedType: String
        get() = super.formattedType

    override fun getDateCoupon(guid: String) = super.getDateCoupon(guid)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable value is preceded by a flag int, 1 when present and 0 when null. Lists add a
     * size after the flag. For example, buttons [1.5, 2.0] is written as 1, 2, 1.5, 2.0, and null
     * buttons as a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(errorCode)
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons!!.size)
            for (number in buttons!!) {
                parcel.writeFloat(number)
            }
        }
        parcel.writeString(promoActivationKey)
        if (bets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bets!!.size)
            for (bet in bets!!) {
                // Each Bet writes itself inline, so the reader must call Bet.CREATOR the same
                // number of times.
                bet.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(couponsAfterFreeCount)
        parcel.writeInt(couponsBeforeFreeLeft)
        // The elvis branch writes the 0 flag only when freeCouponAmount is null, because let
        // returns Unit, which is not null, whenever it runs.
        freeCouponAmount?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        // The coupon is non-null, so it is written with no presence flag before it.
        coupon.writeToParcel(parcel, flags)
        lanneTro?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        exclusiveOdds?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        defaultAmounts?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // The Boolean goes in as an int, because it is written with writeInt.
        parcel.writeInt(if (isAvailableForStockSafeDradalor) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CouponResponse> {
        override fun createFromParcel(parcel: Parcel): CouponResponse {
            // The writer always puts a status string here, so the non-null assertion expects a
            // parcel written by this class.
            val status = parcel.readString()!!
            val errorCode = parcel.readString()
            val buttons: MutableList<Float>? = if (parcel.readInt() == 0) {
                null
            } else {
                val length = parcel.readInt()
                val array = mutableListOf<Float>()
                for (i in 0 until length) {
                    array.add(parcel.readFloat())
                }
                array
            }
            val promoActivationKey: String? = parcel.readString()
            val bets: MutableList<Bet>? = if (parcel.readInt() == 0) {
                null
            } else {
                val length = parcel.readInt()
                val array = mutableListOf<Bet>()
                for (i in 0 until length) {
                    array.add(Bet.CREATOR.createFromParcel(parcel))
                }
                array
            }
            val couponsAfterFree = parcel.readInt()
            val couponsBeforeFree = parcel.readInt()
            // If the flag is 0, no float follows, so nothing more is read for this field.
            val freeCouponAmount: Float? = if (parcel.readInt() == 0) null else parcel.readFloat()
            val coupon: Coupon = Coupon.CREATOR.createFromParcel(parcel)
            val lanneTro =
                if (parcel.readInt() == 0) null else ExpressBooster.CREATOR.createFromParcel(parcel)
            val exclusiveOdds =
                if (parcel.readInt() == 0) null else ExclusiveOdds.CREATOR.createFromParcel(parcel)
            val defaultAmounts =
                if (parcel.readInt() == 0) null else DefaultAmounts.CREATOR.createFromParcel(parcel)
            // Any nonzero int reads back as true.
            val isAvailableForStockSafeDradalor = parcel.readInt() != 0

            return CouponResponse(
                status,
                errorCode,
                buttons,
                promoActivationKey,
                bets,
                couponsAfterFree,
                couponsBeforeFree,
                freeCouponAmount,
                coupon,
                lanneTro,
                exclusiveOdds,
                defaultAmounts,
                isAvailableForStockSafeDradalor
            )
        }

        override fun newArray(size: Int): Array<CouponResponse?> {
            // Returns an array of nulls for the framework to fill.
            return arrayOfNulls(size)
        }
    }
}
