/*
 * Gson-mapped wrapper around a reassignable permissions object read from "permissions".
 */
package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

data class UserPermissions(
    @SerializedName("permissions") var permissions: Permissions
)
