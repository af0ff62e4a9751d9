/*
 * Delegates every member straight to the settings and email repositories without transforming
 * data, so this class keeps no state of its own.
 */
package profile

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.profile.email.EmailStatusUpdate
import app.repository.EmailRepository
import app.repository.UserSettingsRepository

class ProfileInteractorImpl(
    private val profileRepository: UserSettingsRepository,
    emailAddressRepository: EmailRepository,
) : ProfileInteractor {

    /**
     * Each flow is obtained once at construction and the same instance is returned on every
     * access.
     */
    override val profileFlow: Flow<UserProfile> = profileRepository.getUserProfileFlow()
    override val emailStatusFlow: Flow<EmailStatusUpdate> = emailAddressRepository.emailStatusUpdates
    override val changesFlow: Flow<Pair<String, String>> = profileRepository.getCredentialsFlow()

    override suspend fun getProfile(): UserProfile = profileRepository.getUserProfile()
    /**
     * The map is forwarded unchanged and no keys are checked here.
     */
    override suspend fun updateProfile(params: Map<String, String>) {
        profileRepository.updateParams(params)
    }
}
