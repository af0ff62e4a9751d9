/*
 * Implements DrawerInteractor by handing each call to an injected repository, with little logic of
 * its own. Profile, language and authorization reads go to UserSettingsRepository, and every
 * is...Enabled check reads one ActivityStateStore method. Only three operations combine steps: the
 * unread count merges two results, a language change saves, syncs and then notifies every
 * LanguageSetter found in Koin, and first-deposit info sets its freespin count from translations.
 * Implementing KoinComponent is what lets changeLanguage look up setters when it runs.
 */
package app.drawer.interactor

import kotlinx.coroutines.flow.Flow
import app.analytics.Attribute
import callbacks.LanguageSetter
import app.core.common.Language
import app.coroutines.buildAsync3
import interactors.CurrencyInteractor
import brarono.app.core.data.model.CheckVersion
import brarono.app.core.data.model.first_deposit.FirstDepositInfo
import brarono.app.core.data.model.profile.UserProfile
import app.repository.ActivityStateStore
import app.repository.BonusRepository
import app.repository.CheckVersionRepository
import app.repository.EventTracker
import app.repository.PerformanceTraceController
import app.repository.SupportTicketsRepository
import app.repository.SyncController
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import org.koin.core.component.KoinComponent

class DrawerInteractorImpl(
    private val versionName: String,
    private val analyticsRepository: EventTracker,
    private val checkVersionRepository: CheckVersionRepository,
    private val profileRepository: UserSettingsRepository,
    private val firebasePerformanceRepository: PerformanceTraceController,
    private val supportTicketsRepository: SupportTicketsRepository,
    private val bonusRepository: BonusRepository,
    private val translationsRepository: TranslationRepository,
    private val firstDepositTimerRepository: SyncController,
    private val appRepository: ActivityStateStore,
    private val currencyInteractor: CurrencyInteractor
) : DrawerInteractor, KoinComponent {

    /**
     * Read once when the object is built, so every collector gets this same Flow instance instead
     * of a new repository call.
     */
    override val userProfileFlow: Flow<UserProfile> = profileRepository.getUserProfileFlow()

    override suspend fun getUserProfile(): UserProfile = profileRepository.getUserProfile()

    override fun isAuthorized(): Boolean = profileRepository.isDarkTheme()

    // Counts only for users with support tickets enabled; zero when not authorized
    override suspend fun getUnreadMessagesCount(): Int {
        return if (profileRepository.isDarkTheme()) {
            // The last lambda merges the first two results: a count of 5 with ticketEnabled false
            // gives 0, and with it true gives 5.
            buildAsync3(
                { supportTicketsRepository.getUnreadMessagesCount() },
                { profileRepository.getUserProfile() },
                { count, profile -> if (profile.ticketEnabled) count else 0 }
            )
        } else {
            0
        }
    }

    override suspend fun clearCache() {
        appRepository.refreshActivity()
    }

    override suspend fun changeLanguage(language: Language) {
        // Saving comes first, so syncNow and every setter run after the new language is stored; if
        // saveLanguage throws, nothing after it runs.
        profileRepository.saveLanguage(language)
        firstDepositTimerRepository.syncNow()
        // getAll resolves every definition bound to LanguageSetter at this moment; when none is
        // registered, the loop does nothing.
        val languageSetters = getKoin().getAll<LanguageSetter>()
        languageSetters.forEach { setter ->
            setter.setLanguage(language)
        }
    }

    override suspend fun isCasinoEnabled(): Boolean = appRepository.isOpened()

    override suspend fun getUnsignedFirstDepositInfo(): FirstDepositInfo {
        val currency = currencyInteractor.getCurrency()
        // checkNotNull throws IllegalStateException when there is no info for the current
        // currency; otherwise freespinCount is overwritten on the returned object itself.
        return checkNotNull(bonusRepository.getFirstDepositInfoForCurrency(currency)).also { info ->
            val translations = translationsRepository.getTranslations()
            info.freespinCount = translations.getOrNull("first_dep.250FS")
        }
    }

    override suspend fun isNotificationsEnabled(): Boolean {
        return appRepository.isExpired()
    }

    override fun startPerformanceTrace() {
        firebasePerformanceRepository.startCasinoTrace()
    }

    override suspend fun isBiometricEnabled(): Boolean = appRepository.isClaimed()

    override fun stopPerformanceTrace() {
        firebasePerformanceRepository.startRefillTrace()
    }

    override suspend fun checkVersion(): CheckVersion {
        return checkVersionRepository.getCurrentVersion(versionName)
    }

    override suspend fun isChatEnabled(): Boolean = appRepository.isCancelled()

    override suspend fun isVipEnabled(): Boolean = appRepository.isVisible()

    override fun getLanguages(): List<Language> = profileRepository.getLanguages()

    override suspend fun isReferralEnabled(): Boolean = appRepository.isSubmitted()

    override suspend fun isLiveChatEnabled(): Boolean = appRepository.isFinished()

    override suspend fun isBonusEnabled(): Boolean = appRepository.isStarted()

    override fun updateBalances(sportBalance: String, casinoBalance: String) {
        // The sport attribute is sent before the casino one, and both strings reach analytics
        // unchanged.
        analyticsRepository.sendAttribute(Attribute.SportBonusBalanceAttribute(sportBalance))
        analyticsRepository.sendAttribute(Attribute.CasinoBonusBalanceAttribute(casinoBalance))
    }
}
