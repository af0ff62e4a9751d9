/*
 * Gson-mapped result of attaching an email: a success flag plus an optional error message.
 */
package brarono.app.core.data.model.profile.email

import com.google.gson.annotations.SerializedName

data class EmailAttach(
        @SerializedName("success")
        var success: Boolean,

        @SerializedName("error_message")
        var errorMessage: String? = null)
