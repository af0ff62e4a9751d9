/*
 * Gson model of an error body with a required code and an optional message.
 */
package brarono.app.core.data.model.casino

import com.google.gson.annotations.SerializedName

data class CasinoGameUrlError(
    @SerializedName("code")
    var code: String,
    @SerializedName("message")
    var message: String?
)
