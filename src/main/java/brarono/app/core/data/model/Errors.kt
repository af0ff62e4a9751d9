/*
 * Wraps a Gson-parsed error response: a list of Error entries plus an overall code and message.
 */
package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

data class Errors(
    @SerializedName("errors") val errors: List<Error>?,
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String? = null
) {

    /**
     * Returns null when the list is null or empty, or when its first entry has no message.
     */
    fun firstErrorMessage(): String? = errors?.firstOrNull()?.message
}
