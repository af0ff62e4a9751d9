/*
 * Models a JSON email-registration reply that Gson reads by the serialized keys. It carries a
 * status string, an optional Data with the account's username and token, and an optional Errors
 * holding messages per form field.
 */
package brarono.app.core.data.model.registration

import com.google.gson.annotations.SerializedName

data class EmailRegistration(
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("errors")
    val errors: Errors?
) {
    /**
     * Filled from the data object; because Gson sets fields reflectively, a missing key can still
     * leave these non-null properties null.
     */
    data class Data(
        @SerializedName("username")
        val username: String,
        @SerializedName("token")
        val token: String
    )

    /**
     * Each list holds messages for the field named by its key; a null list means that key was
     * absent or null.
     */
    data class Errors(
        @SerializedName("email")
        val email: List<String?>?,
        @SerializedName("username")
        val username: List<String?>?,
        @SerializedName("plainPassword")
        val plainPassword: List<String?>?,
        @SerializedName("firstName")
        val firstName: List<String?>?,
        @SerializedName("lastName")
        val lastName: List<String?>?,
        @SerializedName("phoneNumber")
        val phoneNumber: List<String?>?,
        @SerializedName("country")
        val country: List<String?>?,
        @SerializedName("region")
        val region: List<String?>?,
        @SerializedName("city")
        val city: List<String?>?,
        @SerializedName("phonePrefix")
        val phonePrefix: List<String?>?
    )
}
