/*
 * Declares suspend and Flow-based operations for loading the user profile and translations,
 * observing email status and phone number changes, and joining the loyalty programme.
 */
package bonus.loyaltystart

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.profile.email.EmailStatusUpdate

interface LoyaltyStartInteractor {

    suspend fun getUserProfile(): UserProfile

    fun isProfileAvailable(): Boolean

    fun emailStatusUpdates(): Flow<EmailStatusUpdate>

    suspend fun getTranslations(namespace: String = Translations.NAMESPACE_PROMO): Translations

    suspend fun participateInLoyalty()

    fun subscribePhoneNumberUpdates(): Flow<String>

}
