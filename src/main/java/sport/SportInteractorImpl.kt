/*
 * Implements the sport interactor by passing each loader to the sports repository's getSports,
 * with a line code and an optional filter. All sound-settings members are delegated to the
 * injected interactor. Creating an instance sends one grouping attribute to analytics. The flag
 * reads loyalty state from the activity store, while its flow is the repository's loading state.
 */
package sport

import kotlinx.coroutines.flow.Flow
import app.analytics.AnalyticsEvent
import app.analytics.Attribute
import app.repository.ActivityStateStore
import app.repository.EventTracker
import app.repository.SettingsRepository
import app.repository.SportsRepository
import interactors.SoundSettingsInteractor
import brarono.app.core.data.model.sport.Sport

class SportInteractorImpl(
    private val sportRepository: SportsRepository,
    settingsRepository: SettingsRepository,
    private val analyticsRepository: EventTracker,
    private val appRepository: ActivityStateStore,
    private val oneClickInteractor: SoundSettingsInteractor
) : SportInteractor, SoundSettingsInteractor by oneClickInteractor {

    /**
     * Read once at construction, so every call to observeStreamsAvailable returns this same flow
     * instance.
     */
    private val streamsAvailableFlow: Flow<Boolean> = sportRepository.getLoadingState()

    init {
        // Runs once per instance, so the attribute reflects the menu-expanded setting at creation
        // time; the settings repository is used only here and is not kept as a field.
        analyticsRepository.sendAttribute(Attribute.GroupByChampionshipsAttribute(settingsRepository.isSportsMenuExpanded()))
    }

    override suspend fun loadSportsLive(): List<Sport> {
        // Line type 2 selects live and 1 prematch, as in the other line calls; the cyber variants
        // pass the same codes plus a "cyber" filter.
        return sportRepository.getSports(2)
    }

    override suspend fun loadSportsPrematch(): List<Sport> {
        return sportRepository.getSports(1)
    }

    override suspend fun loadCyberLive(): List<Sport> {
        return sportRepository.getSports(2, "cyber")
    }

    override suspend fun loadCyberPrematch(): List<Sport> {
        return sportRepository.getSports(1, "cyber")
    }

    override fun logSportsEvent() {
        analyticsRepository.sendEvent(AnalyticsEvent.CloseCoupon)
    }

    override suspend fun refreshStreams() {
        // The returned line items are discarded; the call is made only to reload them with
        // updateCache set.
        sportRepository.getAllLineItems(updateCache = true)
    }

    override val streamsAvailable: Boolean
        get() = appRepository.isLoyaltyOn()

    override fun observeStreamsAvailable(): Flow<Boolean> =
        streamsAvailableFlow
}
