/*
 * Gson-mapped game entry, made Parcelable through Parcelize so it can travel in bundles or
 * intents; productType is its only nullable field.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Game(
    @SerializedName("id") val id: Long,
    @SerializedName("image") val image: String,
    @SerializedName("name") val name: String,
    @SerializedName("hasDemo") val hasDemo: Boolean,
    @SerializedName("externalId") val externalId: String,
    @SerializedName("source") val source: String,
    @SerializedName("productType") val productType: String?
) : Parcelable
