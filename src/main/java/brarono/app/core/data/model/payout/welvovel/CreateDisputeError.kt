/*
 * Models an error body for dispute creation and chooses one readable message from its three
 * possible fields.
 */
package brarono.app.core.data.model.payout.welvovel

import com.google.gson.annotations.SerializedName

data class CreateDisputeError(
    @SerializedName("error")
    val error: String?,

    @SerializedName("error_message")
    val errorMessage: String?,

    @SerializedName("errors")
    val errors: List<Error>
) {
    data class Error(
        @SerializedName("message")
        val message: String?
    )

    /**
     * Returns the first non-null of error, errorMessage, then the first non-null message in
     * errors; e.g. null, null, [null, "x"] gives "x", while all null or an empty list gives null.
     */
    fun getValidErrorMessage(): String? {
        return error
            ?: errorMessage
            ?: errors.firstNotNullOfOrNull { it.message }
    }
}
