/*
 * Adapts UserSettingsRepository to ProfileStateSource. hasProfile calls isDarkTheme on every read,
 * while profileUpdates is obtained once at construction.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import app.repository.UserSettingsRepository

class ProfileStateProvider(
    private val profileRepository: UserSettingsRepository,
) : ProfileStateSource {
    override val profileUpdates: Flow<Unit> = profileRepository.getUpdatesFlow()
    override val hasProfile: Boolean get() = profileRepository.isDarkTheme()
}
