/*
 * Base class for login and registration flows, giving subclasses saveToken and
 * reportAuthAnalytics. saveToken stores the token, loads the user profile while refreshing the
 * socket and fetching favorite ids, and then, on the main thread, pushes the profile's id,
 * currency and language to every Koin-registered callback of the matching type.
 * reportAuthAnalytics reads the profile from the same settings repository and splits into
 * registration or login reporting.
 */
package app.auth

import app.analytics.AnalyticsEvent
import app.coroutines.buildAsyncTriple
import app.core.common.Language
import app.logging.Logger
import app.repository.AppsflyerTracker
import app.repository.EventTracker
import app.repository.FavoriteCasinoRepository
import app.repository.RepackRepository
import app.repository.SocketRepository
import app.repository.SyncController
import app.repository.UserSettingsRepository
import callbacks.Cancellable
import callbacks.CurrencyTarget
import callbacks.CookieRemover
import callbacks.LanguageSetter
import callbacks.UserIdSetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import brarono.app.core.data.model.appsflyer.AppsflyerConversion
import brarono.app.core.data.model.cid.CidWrapper
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.network.exception.TokenNotValidException
import org.koin.core.component.KoinComponent

abstract class AuthInteractor(
    protected val analyticsRepository: EventTracker,
    private val favoriteCasinoRepository: FavoriteCasinoRepository,
    private val firstDepositTimerRepository: SyncController,
    private val profileRepository: UserSettingsRepository,
    private val socketRepository: SocketRepository,
    protected val appsflyerRepository: AppsflyerTracker,
    protected val repackRepository: RepackRepository
) : KoinComponent {

    /**
     * Sends the event only when the conversion exists and its valuesForAuth is non-empty, so a
     * null conversion or an empty value set sends nothing.
     */
    private fun reportAppsflyerConversion(userId: Long, appsflyerConversion: AppsflyerConversion?) {
        val valuesForAuth = appsflyerConversion?.valuesForAuth
        if (valuesForAuth?.isNotEmpty() == true) {
            analyticsRepository.sendEvent(AnalyticsEvent.AppsflyerRegistration(userId, valuesForAuth))
        }
    }

    private fun reportAuthType(authType: String) {
        analyticsRepository.sendEvent(AnalyticsEvent.Login(authType))
    }

    /**
     * A null regType returns at once, so no event is sent and the cache is not cleared. The bonus
     * id maps to a label: SPORT_ID gives "sport", and null or any other id gives a null label, but
     * the event is still sent.
     */
    private fun reportRegistration(
        regType: String?,
        cidWrapper: CidWrapper,
        bonusId: RegBonusId?,
        promocode: String?
    ) {
        if (regType == null) return
        val regBonus: String? = when (bonusId) {
            RegBonusId.REFUSAL_ID -> "none"
            RegBonusId.SPORT_ID -> "sport"
            RegBonusId.CASINO_ID -> "casino"
            else -> null
        }
        analyticsRepository.sendEvent(
            AnalyticsEvent.Registration(
                regType,
                regBonus,
                promocode,
                cidWrapper
            )
        )
        profileRepository.clearCache()
    }

    private fun notifyAuthSuccess() {
        // Koin's getAll returns every registered Cancellable, and each one is cancelled; this
        // happens only on the registration path.
        getKoin().getAll<Cancellable>().forEach(Cancellable::cancel)
    }

    protected suspend fun reportAuthAnalytics(
        isRegistration: Boolean,
        regBonusId: RegBonusId? = null,
        resourceOwner: String? = null,
        authType: String = "Simple Auth",
        cidWrapper: CidWrapper,
        appsflyerConversion: AppsflyerConversion? = null,
        promoCode: String? = null
    ) {
        // The profile is read before branching so its id serves both the cid event, which is sent
        // on both paths, and the Appsflyer event.
        val profile = profileRepository.getUserProfile()
        analyticsRepository.sendEvent(AnalyticsEvent.CidAppliedOrError(profile.id, cidWrapper))
        if (isRegistration) {
            reportRegistration(resourceOwner, cidWrapper, regBonusId, promoCode)
            reportAppsflyerConversion(profile.id, appsflyerConversion)
            notifyAuthSuccess()
        } else reportAuthType(authType)
    }

    protected suspend fun saveToken(
        token: String?,
        applyUserProfileLocale: Boolean = false,
        shouldInitFirstDepositTimer: Boolean = true
    ) {
        Logger.log("token: ***")
        // A null or empty token throws before anything is stored or fetched.
        if (token.isNullOrEmpty()) throw TokenNotValidException()
        // Сохраняем токен
        profileRepository.setToken(token)
        // Only the first result, the profile, is kept through destructuring; the other two actions
        // run only for their effects.
        val (profile: UserProfile) = buildAsyncTriple(
            doActionFirst = { profileRepository.getUserProfile(false) },
            doActionSecond = socketRepository::refreshSocket,
            doActionThird = favoriteCasinoRepository::fetchFavoriteIds
        )
        // The language is derived once from the profile locale and reused for the setters and,
        // when applyUserProfileLocale is true, for the stored language.
        withContext(Dispatchers.Main) {
            val language: Language = Language.fromBackendCode(profile.locale)
            getKoin().run {
                getAll<UserIdSetter>().forEach { it.setUserId(profile.id) }
                // Each remover gets the currency currently held by the repository, not the
                // currency of the newly loaded profile.
                getAll<CookieRemover>().forEach { it.removeCookie(profileRepository.getCurrency()) }
                getAll<CurrencyTarget>().forEach { it.setCurrency(profile.currency) }
                getAll<LanguageSetter>().forEach { it.setLanguage(language) }
            }
            if (applyUserProfileLocale) profileRepository.setLanguage(language)
            profileRepository.logout()
        }
        // Callers can pass false to skip this; by default the sync runs last, after the
        // main-thread block finishes.
        if (shouldInitFirstDepositTimer) {
            firstDepositTimerRepository.syncNow()
        }
    }

    protected fun analyticsRepositoryAccessor() = analyticsRepository

    protected fun appsflyerRepositoryAccessor() = appsflyerRepository

    protected fun repackRepositoryAccessor() = repackRepository
}
