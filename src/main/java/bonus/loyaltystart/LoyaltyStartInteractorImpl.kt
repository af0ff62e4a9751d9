/*
 * Implements the interactor mostly by delegating each call to one repository, adding little logic
 * of its own. The email status flow is read from its repository once, at construction, and the
 * same instance is returned on every call. The phone number flow maps each profile emission to a
 * non-null string. Joining loyalty refreshes loyalty info first and then clears the stored
 * activity state.
 */
package bonus.loyaltystart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.profile.email.EmailStatusUpdate
import app.repository.ActivityStateStore
import app.repository.EmailRepository
import app.repository.LoyaltyRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository

class LoyaltyStartInteractorImpl(
    private val profileRepository: UserSettingsRepository,
    private val translationsRepository: TranslationRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val appRepository: ActivityStateStore,
    emailAddressRepository: EmailRepository
) : LoyaltyStartInteractor {

    private val emailStatusFlow: Flow<EmailStatusUpdate> = emailAddressRepository.emailStatusUpdates

    override suspend fun getUserProfile(): UserProfile = profileRepository.getUserProfile()

    override fun isProfileAvailable(): Boolean = profileRepository.isDarkTheme()

    override fun emailStatusUpdates(): Flow<EmailStatusUpdate> = emailStatusFlow

    override suspend fun getTranslations(namespace: String): Translations =
        translationsRepository.getTranslations(namespace)

    override fun subscribePhoneNumberUpdates(): Flow<String> = profileRepository.getUserProfileFlow()
        .map {
            // A missing phone number becomes an empty string, so collectors never receive null.
            it.phoneNumber.orEmpty()
        }

    override suspend fun participateInLoyalty() {
        loyaltyRepository.refreshLoyaltyInfo()
        appRepository.clearActivity()
    }

}
