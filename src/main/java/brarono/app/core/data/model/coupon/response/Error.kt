/*
 * Gson model of one error entry with a type, a message and a nullable path.
 */
package brarono.app.core.data.model.coupon.response

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("type")
    var type: String,
    @SerializedName("path")
    var path: String?,
    @SerializedName("message")
    var message: String
)
