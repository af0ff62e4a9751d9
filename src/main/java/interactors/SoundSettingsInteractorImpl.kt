/*
 * Maps sound settings onto SettingsRepository. The on/off state is read through isQuickBetEnabled
 * and written through setShowBalance. Volume is read through getStakeStep and written through
 * setStakeAmount.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import app.repository.SettingsRepository

class SoundSettingsInteractorImpl(
    private val settingsRepository: SettingsRepository
) : SoundSettingsInteractor {

    override val soundEnabledFlow: Flow<Boolean> = settingsRepository.searchEnabledFlow

    override fun toggleSound() {
        // Writes the negation of the current isQuickBetEnabled value.
        settingsRepository.setShowBalance(!settingsRepository.isQuickBetEnabled())
    }

    override fun isSoundEnabled(): Boolean = settingsRepository.isQuickBetEnabled()

    override fun getVolume(): Float = settingsRepository.getStakeStep()

    override fun setVolume(volume: Float) {
        settingsRepository.setStakeAmount(volume)
    }

    override fun setSoundEnabled(enabled: Boolean) {
        settingsRepository.setShowBalance(enabled)
    }
}
