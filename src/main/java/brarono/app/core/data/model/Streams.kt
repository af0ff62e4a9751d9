/*
 * Gson-mapped flag saying whether streams are available, read from "available".
 */
package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

data class Streams(
    @SerializedName("available") val available: Boolean
)
