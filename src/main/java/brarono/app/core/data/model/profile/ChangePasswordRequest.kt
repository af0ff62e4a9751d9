/*
 * Gson request body for changing a password, sending the current password plus the new one and its
 * confirmation.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
	@SerializedName("currentPassword") val currentPassword: String,
	@SerializedName("newPassword") val newPassword: String,
	@SerializedName("newPasswordConfirmation") val newPasswordConfirmation: String
)
