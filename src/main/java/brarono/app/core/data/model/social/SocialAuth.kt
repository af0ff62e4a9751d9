/*
 * Gson model of a social sign-in result.
 */
package brarono.app.core.data.model.social

import com.google.gson.annotations.SerializedName

data class SocialAuth(
        @SerializedName("token")
        val token: String,

        @SerializedName("auth_type")
        val authType: String?
) {

        /**
         * Case-insensitive, so "LOGIN" gives false; a null or any other type gives true.
         */
        fun isRegistration() = !authType.equals("login", true)
}
