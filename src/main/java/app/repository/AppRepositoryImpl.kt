/*
 * Answers status and feature queries from app settings that are read through a cache, passing it a
 * loader that calls one of two API versions chosen by useNewAppSettingsApi. Most boolean checks
 * map the settings' user realm to a RealmHandler and ask it one question; some also need a named
 * key to exist in the FileStorage, or a constructor flag to be set. Two shared flows carry
 * signals: one releases a caller waiting in refreshActivity, the other sends recorded results to
 * collectors.
 */
package app.repository

import api.AppSettingsApi
import app.cache.store.AppSettingsCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import brarono.app.core.data.model.ActivityResult
import brarono.app.core.data.model.AppSettingsData
import brarono.app.core.data.model.LoyaltyEnabled
import app.coroutines.RealmHandler
import app.coroutines.RealmHandlerFactory

class AppRepositoryImpl(
    private val appApi: AppSettingsApi,
    private val cacheAppSettings: AppSettingsCache,
    private val realmHandlerCreator: RealmHandlerFactory,
    private val firebaseRemoteConfigRepository: FileStorage,
    private val loyaltyABCTestEnabled: Boolean,
    private val useNewAppSettingsApi: Boolean,
    private val isPokerEnabled: Boolean
) : ActivityStateStore {

    /**
     * Without replay, a reset emitted while no caller waits in refreshActivity is lost; the one
     * extra slot lets tryEmit succeed without suspending while a waiter is present.
     */
    private val refreshSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val activityResultSignal = MutableSharedFlow<ActivityResult>(extraBufferCapacity = 1)
    /**
     * Read-only view handed out by getActivityResults, so collectors cannot emit; results come
     * only through recordResult.
     */
    private val activityResults = activityResultSignal.asSharedFlow()

    // With cache = false the cached settings are dropped before loading.
    private suspend fun getAppSettings(cache: Boolean = true): AppSettingsData {
        if (!cache) {
            cacheAppSettings.refresh()
        }
        return cacheAppSettings.getOrLoadAppSettings {
            (if (!useNewAppSettingsApi) appApi.getAppSettings() else appApi.getAppSettingsV2())
                .data
        }
    }

    private suspend fun <T> withRealmHandler(block: RealmHandler.() -> T): T {
        // Always reads settings with cache = true, so any realm check may trigger the first
        // settings load before the handler is built.
        return block(realmHandlerCreator.mapRealmToCountry(getAppSettings().user.realm))
    }

    override suspend fun isActive(): Boolean {
        return getAppSettings().activeBonus?.enabled == true
    }

    override fun clearActivity() {
        // Touches only settings already in the cache and never loads them; before the first load
        // this does nothing. The flag it sets is what getLoyalty later reports as participate.
        cacheAppSettings.getAppSettings()?.loyalty?.participate = true
    }

    override suspend fun isPending(): Boolean {
        return withRealmHandler { isSpecial() }
    }

    override suspend fun isCompleted(): Boolean {
        return withRealmHandler { isActive() }
    }

    override suspend fun refreshActivity() {
        // Suspends until the next resetActivity emission and then returns, ignoring the value.
        refreshSignal.first()
    }

    override suspend fun getActivityLabel(): String {
        return getAppSettings().recaptcha.android.siteKey
    }

    override fun resetActivity() {
        refreshSignal.tryEmit(Unit)
    }

    override suspend fun isRewarded(): Boolean {
        return withRealmHandler { isExcludedFromSouthAsia() }
    }

    override suspend fun isOpened(): Boolean {
        return withRealmHandler { isRestricted() }
    }

    override fun getActivityResults(): Flow<ActivityResult> = activityResults

    override suspend fun isExpired(): Boolean {
        return withRealmHandler { isSupported() }
    }

    override suspend fun isLocked(): Boolean {
        return withRealmHandler { isSoutheastAsia() }
    }

    override suspend fun isClaimed(): Boolean {
        return withRealmHandler { isMexico() }
    }

    override suspend fun isSelected(): Boolean {
        return withRealmHandler { isMorocco() }
    }

    override fun recordResult(activityResult: ActivityResult) {
        // Can return false without emitting if the one buffer slot is still full when a collector
        // is slow.
        activityResultSignal.tryEmit(activityResult)
    }

    override suspend fun isCancelled(): Boolean {
        // The && short-circuits, so the storage lookup runs only when the realm check passes.
        return withRealmHandler { isTurkey() } && firebaseRemoteConfigRepository.exists(KAHVE_ENABLED)
    }

    override suspend fun isVisible(): Boolean {
        // When isPokerEnabled is false, no settings are loaded at all.
        return isPokerEnabled && withRealmHandler { isTurkicRegion() }
    }

    override suspend fun isEnabled(): Boolean {
        return withRealmHandler { isSouthAsiaCode() }
    }

    override suspend fun isSubmitted(): Boolean {
        return withRealmHandler { isSouthAsia() } && firebaseRemoteConfigRepository.exists(IPL_ENABLED)
    }

    override suspend fun isFinished(): Boolean {
        return firebaseRemoteConfigRepository.exists(FREE_MONEY_ENABLED)
    }

    override suspend fun isStarted(): Boolean {
        return firebaseRemoteConfigRepository.exists(EURO_ENABLED)
    }

    override suspend fun isReady(): Boolean {
        return getAppSettings().streams.available
    }

    override suspend fun isDismissed(): Boolean {
        // The only check that forces a reload; a missing promoCode or android section yields
        // false.
        return getAppSettings(false).promoCode?.android?.bonusPageEnabled ?: false
    }

    override suspend fun getStatusText(): String {
        return getAppSettings().user.country
    }

    override fun isLoyaltyOn(): Boolean {
        // Non-suspending, so it reads only what is already cached and returns false before any
        // load.
        return cacheAppSettings.getAppSettings()?.streams?.available ?: false
    }

    override suspend fun getLoyalty(): LoyaltyEnabled {
        val loyalty = getAppSettings().loyalty
        // With the flag on, a null cashback becomes true; with it off, cashback is true whatever
        // the settings say.
        return if (loyaltyABCTestEnabled) {
            LoyaltyEnabled(
                loyalty.sport,
                loyalty.casino,
                loyalty.cashback ?: true,
                loyalty.participate
            )
        } else {
            LoyaltyEnabled(
                loyalty.sport,
                loyalty.casino,
                true,
                loyalty.participate
            )
        }
    }

    private companion object {
        /**
         * These keys are only checked for existence in the FileStorage; their values are never
         * read.
         */
        const val KAHVE_ENABLED = "kahveEnabled"
        const val IPL_ENABLED = "IPLEnabled"
        const val FREE_MONEY_ENABLED = "freeMoneyEnabled"
        const val EURO_ENABLED = "Euro2024Enabled"
    }
}
