/*
 * Runs the launcher's start-up steps: version check, profile and balance loading, socket refresh,
 * mirror fetch and the lock check. Most of these steps return a LauncherResult that carries either
 * the value or a LauncherError typed by step, so failures do not escape. Progress is shared
 * through the launcher progress tracker, which wrapRequest updates with per-block tags and
 * observeLauncherProgress exposes. Loading a profile pushes user data into every callback
 * registered in Koin. reportError sends a ServerConnectionLost analytics event tagged with the
 * current domain.
 */
package feature.launcher.interactor

import kotlinx.coroutines.flow.Flow

import logging.Logger

import app.analytics.AnalyticsEvent

import app.core.common.Language

import app.repository.ActivityStateStore
import app.repository.CheckVersionRepository
import app.repository.DomainProvider
import app.repository.EventTracker
import app.repository.FavoriteCasinoRepository
import app.repository.LauncherProgressTracker
import app.repository.NonFatalLoggerSettingsProvider
import app.repository.SocketRepository
import app.repository.UserSettingsRepository

import callbacks.CookieRemover
import callbacks.CurrencyTarget
import callbacks.LanguageSetter
import callbacks.UserIdSetter

import interactors.BalanceSource
import interactors.MirrorFetcher

import launcher.result.LauncherError
import launcher.result.LauncherResult

import brarono.app.core.data.model.CheckVersion
import brarono.app.core.data.model.LauncherProgress
import brarono.app.core.data.model.MirrorFetchResult
import brarono.app.core.data.model.balance.Balance
import brarono.app.core.data.model.profile.UserProfile

import retrofit2.HttpException

import org.koin.core.component.KoinComponent

/**
 * KoinComponent supplies the getKoin() used to look up every registered callback instance at call
 * time.
 */
internal class LauncherInteractorImpl (
    private val analyticsRepository: EventTracker,
    private val nonFatalLoggerRepository: NonFatalLoggerSettingsProvider,
    private val domainRepository: DomainProvider,
    private val checkVersionRepository: CheckVersionRepository,
    private val profileRepository: UserSettingsRepository,
    private val socketRepository: SocketRepository,
    private val favoriteCasinoRepository: FavoriteCasinoRepository,
    private val appRepository: ActivityStateStore,
    private val launcherRepository: LauncherProgressTracker,
    private val balanceInteractor: BalanceSource,
    private val domainSyncInteractor: MirrorFetcher
) : AppRepository, KoinComponent {

    private val domainFlow: Flow<String?> = domainRepository.getDomainFlow()

    override fun observeLauncherProgress(): Flow<LauncherProgress> =
        launcherRepository.observeProgress()

    /**
     * Pushes profile data into every Koin-registered instance of each callback type, and does
     * nothing for a type with no registrations. When isDarkTheme() is true it also fetches
     * favorite ids and sets currency, language and cookie state; otherwise only the user id is
     * set.
     */
    private suspend fun loadAdditionalData(userProfile: UserProfile) {
        if (profileRepository.isDarkTheme()) {
            favoriteCasinoRepository.fetchFavoriteIds()
            getKoin().run {
                getAll<UserIdSetter>().forEach {
                    it.setUserId(userProfile.id)
                }
                getAll<CookieRemover>()
                    .forEach { it.removeCookie(profileRepository.getCurrency()) }
                getAll<CurrencyTarget>().forEach {
                    it.setCurrency(userProfile.currency)
                }
                getAll<LanguageSetter>().forEach {
                    it.setLanguage(Language.fromBackendCode(userProfile.locale))
                }
            }
        } else {
            getKoin().getAll<UserIdSetter>().forEach {
                it.setUserId(userProfile.id)
            }
        }
    }

    /**
     * Catches Throwable rather than Exception, so even Errors thrown during the socket refresh
     * become a SOCKET result.
     */
    override suspend fun syncData(): LauncherResult<Unit> {
        return try {
            socketRepository.refreshSocket()
            LauncherResult(value = Unit)
        } catch (e: Throwable) {
            LauncherResult(error = LauncherError(LauncherError.ErrorType.SOCKET, e))
        }
    }

    override fun reportError(throwable: Throwable, source: String?) {
        // The code stays null for anything other than an HTTP failure.
        val code = (throwable as? HttpException)?.code()
        // For an HttpException this is Retrofit's HTTP status message; for other throwables it is
        // the ordinary message, which may be null.
        val message = if (throwable is HttpException) throwable.message() else throwable.message
        analyticsRepository.sendEvent(
            AnalyticsEvent.ServerConnectionLost(
                domainRepository.getDomain() ?: "n_a",
                throwable::class.java.name,
                message,
                code,
                source
            )
        )
    }


    /**
     * The tag is the block's hash code as text, so blocks with equal hash codes share one tag. For
     * a block hashing to 12345, tag "12345" is removed as soon as the block is wrapped, before it
     * ever runs.
     */
    override fun <T> wrapRequest(block: suspend () -> T): suspend () -> T {
        val hascode = block.hashCode().toString()
        launcherRepository.removeProgressTag(hascode)

        return {
            val result = runCatching { block() }
            // Exactly one of these two branches runs: success adds the tag and failure completes
            // it.
            if (result.isSuccess)
                launcherRepository.addProgressTag(hascode)
            if (result.exceptionOrNull() != null)
                launcherRepository.completeProgressTag(hascode)
            // Returns the value, or rethrows the original failure to whoever invokes the wrapper.
            result.getOrThrow()
        }
    }

    override suspend fun checkVersion(version: String): LauncherResult<CheckVersion> {
        return try {
            val versionInfo = checkVersionRepository.getCurrentVersion(version, true)
            // SessionReset is sent only after the version request succeeds.
            analyticsRepository.sendEvent(AnalyticsEvent.SessionReset)
            Logger.log("checkVersion " + versionInfo)
            LauncherResult(value = versionInfo)
        } catch (e: Exception) {
            LauncherResult(error = LauncherError(LauncherError.ErrorType.VERSION, e))
        }
    }

    override suspend fun getUserProfile(): LauncherResult<UserProfile> {
        return try {
            val profile = profileRepository.getUserProfile(false)
            // If this step throws, the whole call fails with a PROFILE error even though the
            // profile itself was fetched.
            loadAdditionalData(profile)
            LauncherResult(value = profile)
        } catch (e: Exception) {
            LauncherResult(error = LauncherError(LauncherError.ErrorType.PROFILE, e))
        }
    }

    override suspend fun getBalance(updateCache: Boolean): LauncherResult<Balance> {
        return try {
            val balance = balanceInteractor.fetchBalance(updateCache)
            LauncherResult(value = balance)
        } catch (e: Exception) {
            LauncherResult(error = LauncherError(LauncherError.ErrorType.BALANCE, e))
        }
    }

    override suspend fun isAuthorized(): LauncherResult<Boolean> {
        return try {
            // The authorized value is whatever isLocked() returns, and a failure here is typed
            // FIREBASE.
            LauncherResult(value = appRepository.isLocked())
        } catch (e: Exception) {
            LauncherResult(error = LauncherError(LauncherError.ErrorType.FIREBASE, e))
        }
    }

    /**
     * Resets only the launcher progress tracker.
     */
    override fun clearCache() {
        launcherRepository.resetProgress()
    }

    override fun resetState() {
        appRepository.resetActivity()
    }

    override suspend fun clearSession() {
        // Only fetches non-fatal logger settings; nothing else is cleared here.
        nonFatalLoggerRepository.fetchSettings()
    }

    override suspend fun fetchMirror(): LauncherResult<MirrorFetchResult> {
        return try {
            val mirrorFetchResult = domainSyncInteractor.getMirror()
            LauncherResult(mirrorFetchResult)
        } catch (e: HttpException) {
            // a failed request to a websocket path counts as a socket error
            val headers = e.response()?.raw()?.request?.url?.pathSegments
            // Without a path (no response) the error falls back to FIREBASE.
            val heks = headers?.contains("websocket") == true
            // pathSegments match whole segments: /api/websocket/x gives SOCKET, while
            // /api/websockets/x gives FIREBASE.
            if (heks)
                LauncherResult(
                    error = LauncherError(
                        LauncherError.ErrorType.SOCKET,
                        e
                    )
                )
            else
                LauncherResult(
                    error = LauncherError(
                        LauncherError.ErrorType.FIREBASE,
                        e
                    )
                )
        } catch (e: Exception) {
            // Any other failure, including a non-HTTP network error, is typed FIREBASE.
            LauncherResult(error = LauncherError(LauncherError.ErrorType.FIREBASE, e))
        }
    }

}
