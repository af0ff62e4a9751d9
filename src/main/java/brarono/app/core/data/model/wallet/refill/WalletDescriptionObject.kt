/*
 * Carries a wallet description in up to three alternative forms, plus a mutable translated text,
 * and flattens it into an Android Parcel and back. The private Parcel constructor must read in
 * exactly the order writeToParcel writes: a presence flag, count and items for the rich list, then
 * a presence flag and inline body for the template, then the two strings.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

data class WalletDescriptionObject(
    val richDesc: List<RichDescription>? = null,
    val templateDesc: TemplateDescriptionForm? = null,
    val stringDesc: String? = null,
    var translatedDescription: String? = null
) : Parcelable {
    /**
     * Each nullable object field is prefixed by an int flag, 1 for present and 0 for null.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            mutableListOf<RichDescription>().apply {
                repeat(parcel.readInt()) {
                    parcel.readParcelable<RichDescription>(
                        WalletDescriptionObject::class.java.classLoader
                    )?.let { add(it) }
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // Read inline with no class name, matching the direct writeToParcel call.
            TemplateDescriptionForm.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Ignores translatedDescription, so an object holding only a translation returns false.
     */
    fun isNotNull(): Boolean = richDesc != null || templateDesc != null || stringDesc != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        richDesc?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { parcel.writeParcelable(it, flags) }
        } ?: run {
            parcel.writeInt(0)
        }
        templateDesc?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(stringDesc)
        parcel.writeString(translatedDescription)
    }

    companion object CREATOR : Parcelable.Creator<WalletDescriptionObject> {
        override fun createFromParcel(parcel: Parcel): WalletDescriptionObject =
            WalletDescriptionObject(parcel)

        override fun newArray(size: Int): Array<WalletDescriptionObject?> = arrayOfNulls(size)
    }
}
