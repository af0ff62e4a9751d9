/*
 * Wraps a rule's CharSequence and parcels it through TextUtils, which keeps span styling that a
 * plain string write would drop.
 */
package brarono.app.core.data.model.bonus

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class Rule(val text: CharSequence) : RuleItem() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes only the text, so createFromParcel below must read it back with the matching
        // CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(text, out, flags)
    }

    companion object {

        /**
         * Exposes CREATOR as a static field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rule> {
            override fun createFromParcel(parcel: Parcel): Rule =
                    Rule(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<Rule?> {
                return arrayOfNulls(size)
            }
        }
    }

}
