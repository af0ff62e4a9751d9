/*
 * Implements ProfileInteractor mostly by delegating to repositories. Properties with get() read
 * their repository again on each access. saveTheme stores the theme before it sends an analytics
 * event. changeLanguage saves the language, syncs, and then passes the language to every
 * LanguageSetter found in Koin.
 */
package app.profile.interactor

import app.analytics.AnalyticsEvent
import app.core.common.Language
import app.repository.BonusRepository
import app.repository.EventTracker
import app.repository.LoyaltyRepository
import app.repository.SyncController
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import callbacks.LanguageSetter
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.profile.UserProfile
import org.koin.core.component.KoinComponent

class ProfileInteractorImpl(
    private val analyticsRepository: EventTracker,
    private val profileRepository: UserSettingsRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val bonusRepository: BonusRepository,
    private val translationsRepository: TranslationRepository,
    private val firstDepositTimerRepository: SyncController
) : ProfileInteractor, KoinComponent {

    override val currency get() = profileRepository.getCurrency()
    /**
     * Unlike the getter properties, this flow is obtained once, when the interactor is built.
     */
    override val loyaltyUpdates = loyaltyRepository.observeDradalorUpdates()
    override val languages get() = profileRepository.getLanguages()
    override val currentLanguage get() = profileRepository.getLanguage()
    // The saved theme: the repository reads ThemeManager.appTheme under the name getCountry.
    override val theme get() = profileRepository.getCountry()

    override suspend fun getUserProfile(): UserProfile {
        return profileRepository.getUserProfile()
    }

    override suspend fun saveTheme(theme: String) {
        profileRepository.setTheme(theme)
        analyticsRepository.sendEvent(AnalyticsEvent.ThemeSwitched(theme))
    }

    override suspend fun getActiveBonus(): Bonus? {
        // Translations are fetched even when no bonus qualifies.
        val translations = translationsRepository.getTranslations()
        // Only sport, dalnodor or casino promotions with status "active" count. The largest
        // balance wins, and among equal balances the first one in list order is kept.
        val maxBonus = bonusRepository.getBonuses()
            .filter { it.isSport() || it.isDalnodor() || it.isCasino() }
            .filter { it.status == "active" }
            .maxByOrNull { it.balance }

        maxBonus?.let {
            // The key comes from the bonus type. For example, type "casino" looks up
            // "bonuses.casino".
            it.titleTranslation = translations["bonuses.${it.type}"]
        }
        return maxBonus
    }

    override suspend fun changeLanguage(language: Language) {
        profileRepository.saveLanguage(language)
        // Runs after the language is saved and before any setter is told.
        firstDepositTimerRepository.syncNow()
        // getAll returns every LanguageSetter definition. With none registered, the loop does
        // nothing.
        getKoin().getAll<LanguageSetter>().forEach { it.setLanguage(language) }
    }
}
