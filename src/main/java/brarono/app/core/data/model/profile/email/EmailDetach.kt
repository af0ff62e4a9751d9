/*
 * Gson-mapped result of detaching an email, holding only the JSON status string.
 */
package brarono.app.core.data.model.profile.email

import com.google.gson.annotations.SerializedName

data class EmailDetach(
        @SerializedName("status")
        var status: String
)
