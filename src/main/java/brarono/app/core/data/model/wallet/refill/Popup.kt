/*
 * Holds a popup's raw type, title and text strings, fills display strings for the title and text
 * from Translations, and parcels everything by hand. The translation fields keep their empty
 * defaults until fillTranslations is called. The raw type maps to PopupType through a lookup
 * table, which gives null for unknown values.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import brarono.app.core.data.model.Translations

data class Popup(
    @SerializedName("type") private val type: String,
    @SerializedName("title") private val title: String,
    @SerializedName("text") private val text: String,
    var titleTranslation: CharSequence = "",
    var descriptionTranslation: CharSequence = "",
) : Parcelable {

    fun fillTranslations(translations: Translations) {
        titleTranslation = translations.get(
            title,
            title,
        )
        descriptionTranslation = translations.get(
            text,
            text,
        )
    }

    fun getPopupType(): PopupType? {
        return PopupType.fromRawValue(type)
    }

    enum class PopupType(val type: String) {
        BonusPacket("bonus_packet"),
        Reward("reward");

        companion object {
            /**
             * Built once from each constant's string, so "bonus_packet" gives BonusPacket, while
             * any other string, such as "Bonus_Packet", gives null instead of throwing.
             */
            private val reverse = values().associateBy(PopupType::type)

            fun fromRawValue(rawValue: String): PopupType? {
                return reverse[rawValue]
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(title)
            writeString(text)
            // TextUtils.writeToParcel keeps the parcelable spans of the CharSequence. These values
            // are read back with CHAR_SEQUENCE_CREATOR in the same order, after the three plain
            // strings.
            TextUtils.writeToParcel(titleTranslation, parcel, flags)
            TextUtils.writeToParcel(descriptionTranslation, parcel, flags)
        }
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<Popup> {
        override fun createFromParcel(parcel: Parcel): Popup {
            return Popup(
                type = parcel.readString()!!,
                title = parcel.readString()!!,
                text = parcel.readString()!!,
                titleTranslation = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                descriptionTranslation = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Popup?> {
            return arrayOfNulls(size)
        }
    }
}
