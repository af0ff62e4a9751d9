/*
 * Serves odds formats for the logged-in user, reading the selected format from the user profile.
 * Every suspend method first checks isAuthorized. Guests get an empty list, a no-op save, or
 * DECIMAL, with no repository lookup.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import app.core.common.OddsFormat
import app.repository.OddFormatRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.OddFormatResponse

class OddFormatsInteractorImpl constructor(
    private val oddFormatsRepository: OddFormatRepository,
    private val profileRepository: UserSettingsRepository
) : OddFormatsInteractor {

    override val oddFormatFlow: Flow<OddsFormat> = oddFormatsRepository.oddFormatFlow

    override suspend fun getOddFormats(): List<OddFormatResponse> {
        if (!profileRepository.isAuthorized()) {
            return emptyList()
        }

        return oddFormatsRepository.getOddFormats()
            .apply {
                val userProfile = profileRepository.getUserProfile()

                // Marks exactly the entries whose format equals the profile's oddFormat. apply
                // returns the same list with its elements mutated.
                onEach { it.selected = it.format == userProfile.oddFormat }
            }
    }

    override suspend fun saveCurrentOddFormat(format: String) {
        if (!profileRepository.isAuthorized()) {
            return
        }

        oddFormatsRepository.saveOddFormat(format)
        // Called only after saveOddFormat returns; the profile it returns is not used.
        profileRepository.getUserProfile(false)
    }

    override suspend fun getCurrentOddFormat(): OddsFormat {
        if (!profileRepository.isAuthorized()) {
            return OddsFormat.DECIMAL
        }

        val currentOddFormat = profileRepository.getUserProfile().oddFormat

        // Converts the stored profile code into the enum through fromCode.
        return OddsFormat.fromCode(currentOddFormat)
    }
}
