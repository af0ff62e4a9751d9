/*
 * Holds a one-click registration reply: a status flag, an optional JWT and an optional message.
 */
package brarono.app.core.data.model.registration

import com.google.gson.annotations.SerializedName

data class OneClickRegistration(
    @SerializedName("status") var status: Boolean,
    @SerializedName("jwt") var jwt: String?,
    @SerializedName("message") var message: String?,
)
