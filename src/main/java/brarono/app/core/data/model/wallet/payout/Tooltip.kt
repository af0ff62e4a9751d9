/*
 * Gson-mapped, parcelable tooltip whose only payload is a nested link holding an href string.
 */
package brarono.app.core.data.model.wallet.payout

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tooltip(
    @SerializedName("link") val link: Link
) : Parcelable {
    /**
     * Also parcelable, so the parent tooltip can be parcelled along with it.
     */
    @Parcelize
    data class Link(
        @SerializedName("href") val href: String
    ) : Parcelable
}
