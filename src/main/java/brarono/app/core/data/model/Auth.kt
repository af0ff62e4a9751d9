package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the username and password login; the session itself comes back as a cookie.
 */
data class Auth(
    @SerializedName("token") val token: String?
)
