/*
 * Parcelable, Gson-mapped refill content block whose type is compared against the companion
 * constants; content, anchor and href may be null.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    @SerializedName("type") val type: String,
    @SerializedName("content") val content: String?,
    @SerializedName("anchor") val anchor: String?,
    @SerializedName("href") val href: String?,
    @SerializedName("position") val position: Position
) : Parcelable {

    /**
     * True only when href begins with "faq" ignoring case, so "FAQ/limits" gives true, while a
     * null href gives false.
     */
    fun isFaq() = href?.startsWith("faq", true) ?: false

    companion object {

        const val TYPE_TEXT = "text"
        const val TYPE_VIDEO = "video"
        const val TYPE_LINK = "link"

    }

}
