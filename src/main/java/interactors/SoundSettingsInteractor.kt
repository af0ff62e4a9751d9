/*
 * Contract for reading, changing and observing a sound on/off state and a volume level.
 */
package interactors

import kotlinx.coroutines.flow.Flow

interface SoundSettingsInteractor {

    val soundEnabledFlow: Flow<Boolean>

    fun getVolume(): Float

    fun setVolume(volume: Float)

    fun isSoundEnabled(): Boolean

    fun setSoundEnabled(enabled: Boolean)

    fun toggleSound()
}
