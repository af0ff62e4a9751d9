/*
 * Gson-mapped user with a country and an optional realm that may be null.
 */
package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("country") val country: String,
    @SerializedName("realm") val realm: Realm?
)
