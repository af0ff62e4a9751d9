/*
 * Implements MainInteractor by delegating each call to one of the injected repositories. It adds
 * logic only where calls combine: theme selection on first launch, version change tracking, and
 * socket streams keyed by a tag plus a suffix and narrowed by filtering. Token flows come from
 * every TokenProvider registered in Koin rather than from the constructor. Suspend methods must be
 * called from a coroutine.
 */
package app.main.interactor

import app.analytics.Attribute
import app.navigation.NavigationScreen
import app.repository.ActivityStateStore
import app.repository.AnalyticsTracker
import app.repository.BonusRepository
import app.repository.ConnectionMonitor
import app.repository.EventTracker
import app.repository.MatchOddsState
import app.repository.P2PTransactionRepository
import app.repository.PerformanceTraceController
import app.repository.SocketRepository
import app.repository.SyncController
import app.repository.SystemRepository
import app.repository.UserSettingsRepository
import callbacks.TokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import brarono.app.core.data.model.ActivityResult
import brarono.app.core.data.model.analytics.AppUpdated
import brarono.app.core.data.model.socket.updateuser.BonusBalanceUpdate
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import org.koin.core.component.KoinComponent

internal class MainInteractorImpl(
    private val versionName: String,
    private val analyticsRepository: EventTracker,
    private val appRepository: ActivityStateStore,
    private val profileRepository: UserSettingsRepository,
    private val socketRepository: SocketRepository,
    private val bonusRepository: BonusRepository,
    private val connectionRepository: ConnectionMonitor,
    private val systemRepository: SystemRepository,
    private val mixpanelRepository: AnalyticsTracker,
    private val firebasePerformanceRepository: PerformanceTraceController,
    private val firstDepositTimerRepository: SyncController,
    private val matchBroadcastRepository: MatchOddsState,
    private val p2PTransactionRepository: P2PTransactionRepository,
) : MainInteractor, KoinComponent {

    override suspend fun loadP2pForm(): MbcP2pForm? {
        return p2PTransactionRepository.getP2pForm()
    }

    /**
     * The result comes straight from the settings repository's isDarkTheme check.
     */
    override fun isAuthorized(): Boolean = profileRepository.isDarkTheme()

    override suspend fun isFirstDepositTimerRunning(): Boolean {
        return firstDepositTimerRepository.hasPendingChanges()
    }

    override fun observeConnection(): Flow<Boolean> = connectionRepository.observeConnection()

    override suspend fun refreshAppConfig() {
        appRepository.refreshActivity()
    }

    override fun resetApp() {
        appRepository.resetActivity()
    }

    override fun traceStatus(status: String) {
        firebasePerformanceRepository.stopMainShowTrace(status)
    }

    override fun getPersonalData(): NavigationScreen = profileRepository.getConfiguration()

    override fun handleActivityResult(activityResult: ActivityResult) = appRepository.recordResult(activityResult)

    override fun observeTags(): Flow<String> {
        // Providers are looked up on each call, so ones registered later are included; with none
        // registered, the merged flow emits nothing and completes.
        val tokenProviders = getKoin().getAll<TokenProvider>()
        return tokenProviders.map { it.getTokenFlow() }.merge()
    }

    override suspend fun initializeThemeOnFirstLaunch(): Boolean {
        // Returns false without writing anything if either settings flag is already set.
        if (profileRepository.isDarkTheme()) return false
        if (profileRepository.isNotificationsEnabled()) return false
        // For example, a completed activity state picks "light"; if getCountry() already returns
        // "light", nothing is written and false is returned, otherwise setTheme("light") runs and
        // true is returned.
        val theme = if (appRepository.isCompleted()) "light" else "dark"
        if (profileRepository.getCountry() == theme) return false
        profileRepository.setTheme(theme)
        return true
    }

    override fun trackBalance(balance: String) {
        analyticsRepository.sendAttribute(Attribute.RealBalanceAttribute(balance))
    }

    override fun resetFirstDepositTimer() {
        // stop is called only when the controller reports it is enabled.
        if (firstDepositTimerRepository.isEnabled()) {
            firstDepositTimerRepository.stop()
        }
    }

    override fun observeBonusBalance(tag: String): Flow<Unit> =
        socketRepository
            .observeUserPersonalData(
                "$tag@bonus_balance",
                profileRepository.isDarkTheme()
            )
            .filterIsInstance<BonusBalanceUpdate>()
            .map { bonuses -> bonusRepository.cacheBonuses(bonuses.bonuses) }

    override fun checkAppVersion() {
        val appVersion = systemRepository.getSavedVersionName()
        // The first run stores the version without an event. A change, e.g. saved "1.2" vs current
        // "1.3", tracks AppUpdated("1.2", "1.3") and then stores "1.3", so the event fires once
        // per change; equal versions do nothing.
        if (appVersion == null) {
            systemRepository.setSavedVersionName(versionName)
        } else if (appVersion != versionName) {
            mixpanelRepository.trackEvent(AppUpdated(appVersion, versionName))
            systemRepository.setSavedVersionName(versionName)
        }
    }

    override fun observeRefillUpdates(tag: String): Flow<RefillResultPopup> {
        // Uses the same keying as observeBonusBalance with "@refill_update", and null popups are
        // dropped.
        return socketRepository.observeRefillPopup("$tag@refill_update", profileRepository.isDarkTheme())
            .filterNotNull()
    }
}
