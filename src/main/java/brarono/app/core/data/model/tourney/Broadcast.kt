/*
 * Gson-mapped, parcelable broadcast settings: an enabled flag plus Facebook and Instagram links,
 * either of which may be null.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Broadcast(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("facebookUrl") val facebookUrl: String?,
    @SerializedName("instagramUrl") val instagramUrl: String?
) : Parcelable
