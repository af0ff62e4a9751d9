/*
 * Holds a username and password read from JSON by Gson, and is Parcelable so it can travel in a
 * Bundle or Intent.
 */
package brarono.app.core.data.model.registration

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneClickRegInfo(
        @SerializedName("password")
        val password: String,
        @SerializedName("username")
        val username: String
) : Parcelable
