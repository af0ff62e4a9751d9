/*
 * Holds a Gson-parsed JWT string and its purpose, either of which may be null.
 */
package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

data class JwtToken(
    @SerializedName("jwt") val jwt: String?,
    @SerializedName("purpose") val purpose: String?
)
