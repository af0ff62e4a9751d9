/*
 * Gson-mapped casino game that is also sent through an Android Parcel by hand-written code.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order: a
 * nullable provider is marked by a 0/1 int, and maps and the tag list are prefixed by their size.
 * equals and hashCode cover only the constructor fields. currency, favorite and favoriteEnabled
 * are mutable extras that sit outside both equality and the parcel. The product-type helpers
 * resolve the raw productType string through ProductType on every call.
 */
package brarono.app.core.data.model.casino

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CasinoGame(
    @SerializedName("id")
    var id: Long,
    @SerializedName("name")
    var name: String,
    @SerializedName("image")
    var image: String = "",
    @SerializedName("provider")
    var provider: CasinoProvider?,
    @SerializedName("currencyLimitList")
    var currencyLimitList: HashMap<String, CurrencyLimit>,
    @SerializedName("badges")
    var badges: List<String>,
    @SerializedName("tags")
    var tags: List<Int>,
    @SerializedName("minBalanceLimitList")
    var minBalanceLimitList: HashMap<String, Double>,
    @SerializedName("hasDemo")
    var hasDemo: Boolean,
    @SerializedName("hasLobby")
    var hasLobby: Boolean,
    @SerializedName("hasBonusMode")
    var hasBonusMode: Boolean,
    @SerializedName("productType")
    var productType: String?,
    @SerializedName("availableCurrency")
    var availableCurrency: String?
) : Parcelable {

    /**
     * Set after construction. It is not parceled and not compared in equals, so it is null again
     * after restoring from a Parcel.
     */
    var currency: String? = null

    /**
     * Also outside equals, hashCode and the parcel; asCasinoGames copies it in from GameInfo.
     */
    var favorite = false
    var favoriteEnabled = false

    /**
     * Recomputed from tags on every read, so changing tags changes this value with no extra
     * bookkeeping.
     */
    val countryFlag: Int?
        get() = LiveCasinoCountryFlags.getFlagByTags(tags)

    val productTypeValue: ProductType?
        get() = ProductType.fromType(productType)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(image)

        // A 0 marks a missing provider, and a 1 comes before the provider's own parcel data;
        // createFromParcel reads this int before deciding to read a provider.
        if (provider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            provider!!.writeToParcel(parcel, flags)
        }

        // The size prefix tells the reader how many pairs follow. For example, two limits are
        // written as 2, then key, limit, key, limit.
        parcel.writeInt(currencyLimitList.size)

        for ((key, value) in currencyLimitList.entries) {
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }

        parcel.writeStringList(badges)
        // Tags are written as a count followed by each int, so [3, 7] becomes 2, 3, 7.
        parcel.writeInt(tags.size)

        for (tag in tags) {
            parcel.writeInt(tag)
        }

        parcel.writeInt(minBalanceLimitList.size)

        for ((key, value) in minBalanceLimitList.entries) {
            parcel.writeString(key)
            parcel.writeDouble(value)
        }

        // Booleans are written as 1 or 0, and any non-zero value is read back as true.
        parcel.writeInt(if (hasDemo) 1 else 0)
        parcel.writeInt(if (hasLobby) 1 else 0)
        parcel.writeInt(if (hasBonusMode) 1 else 0)
        parcel.writeString(productType)
        parcel.writeString(availableCurrency)
    }

    override fun describeContents() = 0

    /**
     * Compares the same constructor fields that hashCode combines, so games that are equal also
     * have equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoGame) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (provider != other.provider) return false
        if (currencyLimitList != other.currencyLimitList) return false
        if (badges != other.badges) return false
        if (tags != other.tags) return false
        if (minBalanceLimitList != other.minBalanceLimitList) return false
        if (hasDemo != other.hasDemo) return false
        if (hasLobby != other.hasLobby) return false
        if (hasBonusMode != other.hasBonusMode) return false
        if (productType != other.productType) return false
        if (availableCurrency != other.availableCurrency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + currencyLimitList.hashCode()
        result = 31 * result + badges.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + minBalanceLimitList.hashCode()
        result = 31 * result + hasDemo.hashCode()
        result = 31 * result + hasLobby.hashCode()
        result = 31 * result + hasBonusMode.hashCode()
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (availableCurrency?.hashCode() ?: 0)

        return result
    }

    /**
     * True only for LIVE_CASINO or LIVE_GAMES; a product type that resolves to null gives false.
     */
    fun isQuaveRa() =
            productTypeValue == ProductType.LIVE_CASINO || productTypeValue == ProductType.LIVE_GAMES

    /**
     * For example, hasBonusMode false with a CASINO type gives true, while a LIVE_GAMES type or
     * hasBonusMode true gives false.
     */
    fun showRealMoneyBadge() =
            !hasBonusMode && productTypeValue in setOf(ProductType.CASINO, ProductType.LIVE_CASINO)

    class Creator : Parcelable.Creator<CasinoGame> {
        override fun createFromParcel(parcel: Parcel) = CasinoGame(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else CasinoProvider.CREATOR.createFromParcel(parcel),
            HashMap<String, CurrencyLimit>().also {
                // The count is read once when the range is built. Each pass then reads one key and
                // one limit, in the order they were written.
                for (i in 0 until parcel.readInt()) it[parcel.readString()!!] =
                    CurrencyLimit.CREATOR.createFromParcel(parcel)
            },
            parcel.createStringArrayList()!!,
            ArrayList<Int>().also {
                for (i in 0 until parcel.readInt()) it += parcel.readInt()
            },
            HashMap<String, Double>().also {
                for (i in 0 until parcel.readInt()) it[parcel.readString()!!] = parcel.readDouble()
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CasinoGame>(size)
    }

    companion object {
        const val BADGE_TYPE_NEW = "new"
        const val BADGE_TYPE_TOP = "top"
        const val BADGE_TYPE_TOURNEY = "tourney"

        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CasinoGame> = CasinoGame.Creator()
    }
}
