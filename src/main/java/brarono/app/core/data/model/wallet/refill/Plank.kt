package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Plank(
    @SerializedName("type") private val _type: String,
    @SerializedName("content") val content: List<Content>,
) : Parcelable {
    /**
     * Href of the first FAQ item in [content], if any
     */
    val faqLink: String?
        get() = content.find { it.isFaq() }?.href

    /**
     * Resolves the raw value against the lowercase string held in Type.type, falling back to the
     * enum constant name; throws IllegalArgumentException when neither matches.
     */
    val type: Type
        get() = Type.values().firstOrNull { it.type == _type } ?: Type.valueOf(_type)

    enum class Type(val type: String) {
        TEMPLATE("template")
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        // The element count is written first so the reader knows how many Content entries follow.
        parcel.writeInt(content.size)
        for (item in content) {
            item.writeToParcel(parcel, flags)
        }
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<Plank> {
        override fun createFromParcel(parcel: Parcel): Plank {
            // Reads must mirror writeToParcel order: type string, then count, then each Content.
            val _type = parcel.readString()!!
            val size = parcel.readInt()
            val content = ArrayList<Content>(size).apply {
                repeat(size) {
                    add(parcelableCreator<Content>().createFromParcel(parcel))
                }
            }
            return Plank(_type, content)
        }

        override fun newArray(size: Int): Array<Plank?> {
            return arrayOfNulls(size)
        }
    }
}
