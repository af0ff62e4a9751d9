/*
 * Implements the web wallet calls on top of a bonus repository and a settings repository.
 */
package app.wallet.web

import app.repository.BonusRepository
import app.repository.UserSettingsRepository

class WebWalletInteractorImpl(private val bonusRepository: BonusRepository, private val profileRepository: UserSettingsRepository) : WebWalletInteractor {

    override suspend fun getSsoToken(): String? {
        // Returns null without calling the bonus repository unless the settings repository reports
        // a dark theme.
        if (!profileRepository.isDarkTheme()) return null
        return bonusRepository.getSsoToken().token
    }

    override suspend fun getWebUrl(): String {
        // A null URL throws IllegalArgumentException instead of being returned.
        return requireNotNull(bonusRepository.getWebInfoUrl().url)
    }
}
