/*
 * Saves a chosen security question and answer as settings, then reads the profile again and passes
 * the stored question title and answer to setCredentials.
 */
package app.profile.security

import app.repository.SettingsRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.profile.UserProfile

internal class SecurityQuestionInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val profileRepository: UserSettingsRepository
) : SecurityQuestionInteractor {

    override suspend fun getUserProfile(): UserProfile {
        return profileRepository.getUserProfile()
    }

    override suspend fun saveSecurityQuestionAndAnswer(
        securityQuestionId: Int,
        securityAnswer: String
    ) {
        // Keys are bracketed form-field names; the question id is sent as its decimal string.
        val updateSettingsMap = mapOf(
            "app_user_settings[securityQuestion]" to securityQuestionId.toString(),
            "app_user_settings[securityAnswer]" to securityAnswer,
        )
        settingsRepository.saveSettings(updateSettingsMap)
        // Credentials come from the profile read after the save, not from the method arguments.
        val userProfile = profileRepository.getUserProfile(false)
        val securityQuestion =
            userProfile.userProfileData?.securityQuestions?.find { it.id == userProfile.securityQuestion }
        // A missing question match or a missing answer becomes an empty string in that slot, so
        // setCredentials never receives null.
        val credentials = (securityQuestion?.title
            .orEmpty() to (userProfile.securityAnswer ?: ""))
        profileRepository.setCredentials(credentials)
    }
}
