/*
 * Models a registration bonus that carries optional texts for the bonus and for its rejection, and
 * copies it into and out of a Parcel by hand. writeToParcel and CREATOR must handle the id and the
 * four texts in the same order.
 */
package brarono.app.core.data.model.registration

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.parcelableCreator

/**
 * Бонус при регистрации для Турции
 */
data class TurkeyRegBonus(
        override val id: RegBonusId,
        val bonusTitle: CharSequence? = null,
        val bonusDesc: CharSequence? = null,
        val rejectTitle: CharSequence? = null,
        val rejectDesc: CharSequence? = null
) : RegBonus(id) {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * TextUtils stores each text with a null marker, so null fields come back as null after a
     * round trip.
     */
    override fun writeToParcel(destination: Parcel, flags: Int) {
        id.writeToParcel(destination, flags)
        TextUtils.writeToParcel(bonusTitle, destination, flags)
        TextUtils.writeToParcel(bonusDesc, destination, flags)
        TextUtils.writeToParcel(rejectTitle, destination, flags)
        TextUtils.writeToParcel(rejectDesc, destination, flags)
    }

    companion object CREATOR : Parcelable.Creator<TurkeyRegBonus> {
        /**
         * Kotlin evaluates these arguments left to right, so the reads follow the order in which
         * writeToParcel wrote the fields.
         */
        override fun createFromParcel(source: Parcel) = TurkeyRegBonus(
                parcelableCreator<RegBonusId>().createFromParcel(source),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<TurkeyRegBonus?> {
            return arrayOfNulls(size)
        }
    }
}
