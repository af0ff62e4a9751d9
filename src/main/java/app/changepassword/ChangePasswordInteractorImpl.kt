/*
 * Implements the password operations by delegating to two repositories: translations come straight
 * from the translation repository, while a password change goes to the user-settings repository,
 * which then stores the token from its response.
 */
package app.changepassword

import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.Translations

class ChangePasswordInteractorImpl(
    private val translationsRepository: TranslationRepository,
    private val profileRepository: UserSettingsRepository
) : ChangePasswordInteractor {

    override suspend fun getTranslations(): Translations {
        return translationsRepository.getTranslations()
    }

    /**
     * If the change call throws, setToken is never reached, so the stored token is replaced only
     * after a successful response.
     */
    override suspend fun changePassword(currentPassword: String, newPassword: String, newPasswordConfirmation: String) {
        val response = profileRepository.changePassword(currentPassword, newPassword, newPasswordConfirmation)
        // The server issues a new token after the password change
        profileRepository.setToken(response.token)
    }
}
