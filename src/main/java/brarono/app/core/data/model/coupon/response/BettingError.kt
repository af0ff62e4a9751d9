/*
 * Holds the error body of a betting request as parsed by Gson, and sorts it by comparing the
 * server code with fixed strings.
 */
package brarono.app.core.data.model.coupon.response

import com.google.gson.annotations.SerializedName

data class BettingError(
        @SerializedName("status") val status: String?,
        @SerializedName("errors") private val errors: List<Error>?,
        @SerializedName("code") private val code: String?
) {

    data class Error(@SerializedName("message") val message: String?)

    /**
     * Returns null when the list is missing or empty, or when the first message is null.
     */
    fun getFirstErrorMessage() = errors?.firstOrNull()?.message

    /**
     * The match is exact and case-sensitive, and a null code returns false.
     */
    fun isDuplicatedRequest(): Boolean {
        return code == ERROR_CODE_DUPLICATED_REQUEST
    }

    fun isNeedVerificationError(): Boolean {
        return code == ERROR_CODE_NEED_VERIFICATION_PHONE
    }

    private companion object {
        @Deprecated("")
        const val ERROR_CODE_NEED_VERIFICATION_PHONE = "need_verification_phone"

        @Deprecated("")
        const val ERROR_CODE_DUPLICATED_REQUEST = "Duplicated request"
    }
}
