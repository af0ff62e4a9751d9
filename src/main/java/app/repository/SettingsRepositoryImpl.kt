/*
 * Serves user settings from local preferences, two remote APIs and two caches. Reads of server
 * settings go through getSettings, which loads through the settings cache and publishes the cyber
 * state of acceptOdds whenever it actually fetches. Writes go either to preferences or to the
 * server through saveSettings. Two hot flows carry changes: setShowBalance feeds a debounced flow
 * exposed as searchEnabledFlow, and acceptOdds updates feed a replaying flow exposed by
 * getQuickBetStateFlow.
 */
package app.repository

import api.CurrencySettingsApi
import api.UserSettingsApi
import app.cache.store.LocaleConfig
import app.cache.store.QuickBetValuesCache
import app.core.common.OddsTypes
import app.preferences.SettingsPrefs
import java.io.IOException
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import brarono.app.core.data.model.QuickBetValues
import brarono.app.core.data.model.profile.FavoriteSport
import brarono.app.core.data.model.settings.SearchTeams
import brarono.app.core.data.model.settings.UserSettings

class SettingsRepositoryImpl(
    private val settingsPref: SettingsPrefs,
    private val settingsApi: UserSettingsApi,
    private val specificSettingsApi: CurrencySettingsApi,
    private val cacheSettings: LocaleConfig,
    private val cacheQuickBetValues: QuickBetValuesCache,
) : SettingsRepository {

    /**
     * No replay, so collectors only see later values; the single extra slot lets the
     * non-suspending tryEmit succeed while one value waits for a slow collector.
     */
    private val enabledState: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
    )
    /**
     * Only the last value after a 500 ms quiet period is delivered; toggling true and then false
     * within 200 ms yields only false.
     */
    private val enabledFlow: Flow<Boolean> = enabledState.asSharedFlow()
        .debounce(500.milliseconds)

    /**
     * With one replayed value and DROP_OLDEST, tryEmit never fails and a new collector immediately
     * receives the latest cyber state.
     */
    private val acceptOddsState: MutableSharedFlow<Boolean> = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val acceptOddsFlow: SharedFlow<Boolean> = acceptOddsState.asSharedFlow()

    override fun setQuickBetEnabled(isEnabled: Boolean) {
        settingsPref.setSportGroupByTourneysEnabled(isEnabled)
    }

    override suspend fun getQuickBetValues(currencyId: String, isDefault: Boolean): QuickBetValues =
        cacheQuickBetValues.getOrLoadQuickBetValues {
            // When isDefault is false, the quick-bet cache is refreshed right after this fetch,
            // inside the loader.
            specificSettingsApi.getQuickBetValues(currencyId).also {
                if (!isDefault) cacheQuickBetValues.refresh()
            }
        }

    override suspend fun isBetSharingEnabled(): Boolean {
        return getSettings().data.canGetVipOdds
    }

    override fun isQuickBetEnabled(): Boolean {
        return settingsPref.isOneClickEnabled()
    }

    override fun getStakeStep(): Float {
        return settingsPref.getOneClickAmount()
    }

    override suspend fun updateAcceptOdds(useApi: Boolean, acceptOdds: Int) {
        if (useApi) {
            val request = hashMapOf("app_user_settings[userSettings][acceptOdds]" to acceptOdds.toString())
            saveSettings(request)
        }
        // Patches the cached settings in place, if any are cached, so later getSettings reads see
        // the new value; the state is emitted even when useApi is false.
        cacheSettings.getCachedSettings()?.data?.acceptOdds = acceptOdds
        updateAcceptOddsState(acceptOdds)
    }

    override fun setShowBalance(isEnabled: Boolean) {
        settingsPref.setOneClickEnabled(isEnabled)
        enabledState.tryEmit(isEnabled)
    }

    override fun refresh() {
        // Also emits false to searchEnabledFlow through setShowBalance.
        setShowBalance(isEnabled = false)
        cacheQuickBetValues.refresh()
    }

    override suspend fun getCurrencyCode(): String {
        return getSettings().data.displayedCurrency
    }

    override suspend fun searchTeams(text: String): SearchTeams {
        return settingsApi.searchTeams(text)
    }

    override fun isSportsMenuExpanded(): Boolean {
        return settingsPref.isSportGroupByTourneysEnabled()
    }

    override suspend fun getFavoriteSports(): List<FavoriteSport> {
        return settingsApi.getFavoriteSports()
    }

    override fun isQuickBetVisible(): Boolean {
        return settingsPref.isProgressToGetFreebetExpanded()
    }

    override suspend fun saveSettings(params: Map<String, String>) {
        val response = settingsApi.updateUserSettings(params)
        val status = response.status
        // Only a status equal to "ok" in any letter case passes; null or any other status throws,
        // which in updateAcceptOdds skips the cache and flow update.
        if (status == null || !status.equals("ok", ignoreCase = true)) {
            throw IOException("Save format return error")
        }
    }

    override suspend fun getMaxAccumulatorSize(): Int {
        return getSettings().data.acceptOdds
    }

    override val searchEnabledFlow: Flow<Boolean>
        get() = enabledFlow

    override fun setMenuExpanded(isExpanded: Boolean) {
        settingsPref.setProgressToGetDradalorExpanded(isExpanded)
    }

    override fun getQuickBetStateFlow(): SharedFlow<Boolean> = acceptOddsFlow

    private suspend fun getSettings(): UserSettings {
        return cacheSettings.getOrLoadSettings {
            settingsApi.getUserSettings().also {
                // Runs only when the loader fetches, keeping the cyber flow in step with freshly
                // loaded settings.
                updateAcceptOddsState(acceptOdds = it.data.acceptOdds)
            }
        }
    }

    private fun updateAcceptOddsState(acceptOdds: Int) {
        val isCyber = OddsTypes.isCyberType(acceptOdds)
        acceptOddsState.tryEmit(isCyber)
    }

    override fun setStakeAmount(stakeAmount: Float) {
        settingsPref.setOneClickAmount(stakeAmount)
    }
}
