/*
 * Default methods read and write the accept-odds type through SettingsRepository and branch on
 * UserSettingsRepository.isDarkTheme; the setter also sends an EventTracker event.
 */
package interactors

import app.analytics.AnalyticsEvent
import app.repository.EventTracker
import app.repository.SettingsRepository
import app.repository.UserSettingsRepository

interface AcceptOddsInteractor {
    val oddsRepository: SettingsRepository
    val profileRepository: UserSettingsRepository
    val analytics: EventTracker

    /**
     * When isDarkTheme is false, the stored value is never read and 3 is returned.
     */
    suspend fun getAcceptOddsType(): Int {
        if (!profileRepository.isDarkTheme()) {
            return 3
        }
        return oddsRepository.getMaxAccumulatorSize()
    }

    suspend fun setAcceptOddsType(type: Int) {
        // Only type 3 is reported as isAlways, and the update runs whatever isDarkTheme returns.
        val isAlways = type == 3
        oddsRepository.updateAcceptOdds(profileRepository.isDarkTheme(), type)
        analytics.sendEvent(AnalyticsEvent.SetAutoOdds(isAlways))
    }
}
