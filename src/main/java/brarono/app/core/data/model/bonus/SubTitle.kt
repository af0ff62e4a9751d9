/*
 * Wraps a subtitle's CharSequence as a rule item, and parcels it in the same way as Rule so that
 * spans survive.
 */
package brarono.app.core.data.model.bonus

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class SubTitle(val text: CharSequence) : RuleItem() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write format here must stay in step with the CHAR_SEQUENCE_CREATOR read in
     * createFromParcel below.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        TextUtils.writeToParcel(text, out, flags)
    }

    companion object {

        /**
         * Without JvmField, Kotlin would hide CREATOR behind a companion getter, and unparcelling
         * would fail.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubTitle> {
            override fun createFromParcel(parcel: Parcel): SubTitle =
                    SubTitle(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<SubTitle?> {
                return arrayOfNulls(size)
            }
        }
    }

}
