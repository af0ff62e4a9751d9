/*
 * Describes the profile operations: settings read as properties, and suspend calls that load the
 * profile and the active bonus or change the theme and language.
 */
package app.profile.interactor

import kotlinx.coroutines.flow.Flow
import app.core.common.Language
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.profile.UserProfile

interface ProfileInteractor {

    val currency: String
    val loyaltyUpdates: Flow<Unit>
    val languages: List<Language>
    val currentLanguage: Language
    /**
     * "dark" or "light", as saveTheme takes it.
     */
    val theme: String

    suspend fun getUserProfile(): UserProfile

    /**
     * Null when no bonus qualifies.
     */
    suspend fun getActiveBonus(): Bonus?

    suspend fun saveTheme(theme: String)

    suspend fun changeLanguage(language: Language)
}
