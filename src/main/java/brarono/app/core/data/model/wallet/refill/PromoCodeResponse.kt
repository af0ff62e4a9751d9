/*
 * Server reply to a promo code submission, with a success flag and an optional list of popups,
 * made Parcelable so it can move between Android components. The popup list is private, so callers
 * reach it only through the first and second accessors and hasAnyPopups. fillTranslations hands
 * the same Translations object to each popup and returns this response for chaining.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.Translations

data class PromoCodeResponse(
        @SerializedName("popup") private val popups: List<Popup>?,
        @SerializedName("result") val result: Boolean
) : Parcelable {

    /**
     * Index 0 of popups, or null when the list is null or empty; secondPopup does the same with
     * index 1.
     */
    val firstPopup: Popup?
        get() = popups?.getOrNull(0)

    val secondPopup: Popup?
        get() = popups?.getOrNull(1)

    fun fillTranslations(translations: Translations) = apply {
        popups?.forEach { it.fillTranslations(translations) }
    }

    /**
     * False both when the server sent no popup field and when it sent an empty list.
     */
    fun hasAnyPopups(): Boolean {
        return !popups.isNullOrEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is presence flag, size, each popup, then result. Two popups with result true write 1,
     * 2, popup0, popup1, 1, and createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (popups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(popups.size)
            for (i in popups.indices) {
                popups[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (result) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PromoCodeResponse> = object : Parcelable.Creator<PromoCodeResponse> {

            override fun createFromParcel(parcel: Parcel): PromoCodeResponse {
                // An empty list is written as flag 1 and size 0, so it comes back empty, not null.
                val hasPopups = parcel.readInt() != 0
                val popups = if (hasPopups) {
                    val size = parcel.readInt()
                    ArrayList<Popup>(size).apply {
                        repeat(size) {
                            add(Popup.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
                val result = parcel.readInt() != 0
                return PromoCodeResponse(popups, result)
            }

            override fun newArray(size: Int): Array<PromoCodeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
