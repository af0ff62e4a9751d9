/*
 * Declares suspending calls for submitting a password change with its confirmation and for loading
 * translations.
 */
package app.changepassword

import brarono.app.core.data.model.Translations

interface ChangePasswordInteractor {
    suspend fun changePassword(currentPassword: String, newPassword: String, newPasswordConfirmation: String)
    suspend fun getTranslations(): Translations
}
