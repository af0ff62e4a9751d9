/*
 * Gson-mapped result of checking a code; errorMessage has no default, so callers must pass it.
 */
package brarono.app.core.data.model.profile.phone

import com.google.gson.annotations.SerializedName

data class CheckCode(
        @SerializedName("success")
        var success: Boolean,

        @SerializedName("error_message")
        var errorMessage: String?)
