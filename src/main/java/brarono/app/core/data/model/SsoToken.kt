/*
 * Gson-mapped response holding a single token string from the "token" field.
 */
package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

data class SsoToken (
    @SerializedName("token") val token: String
)
