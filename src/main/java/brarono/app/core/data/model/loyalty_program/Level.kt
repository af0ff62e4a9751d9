/*
 * Models a loyalty level parsed by Gson, usable as both Parcelable and Serializable, and maps its
 * rank text onto the Rank enum.
 */
package brarono.app.core.data.model.loyalty_program

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Level(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("level")
    val level: Int?,

    @SerializedName("rank")
    val rank: String?,

    @SerializedName("settings")
    val settings: Settings?,
) : Parcelable, Serializable {
    /**
     * The match is case-sensitive, so any other string or a null rank gives null.
     */
    val rankEnum: Rank?
        get() = when (rank) {
            "BRONZE" -> Rank.BRONZE
            "SILVER" -> Rank.SILVER
            "GOLD" -> Rank.GOLD
            else -> null
        }
}
