package interactors

import kotlinx.coroutines.flow.Flow as f_2

interface SoundSettingsInteractor {

    val soundEnabledFlow: f_2<Boolean>

    fun getVolume(): Float

    fun setVolume(volume: Float)

    fun isSoundEnabled(): Boolean

    fun setSoundEnabled(enabled: Boolean)

    fun toggleSound()
}
