/*
 * Carries a single code string, named "code" for Gson.
 */
package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

data class Realm(
    @SerializedName("code") val code: String,
)
