package auth.sso

import app.auth.AuthInteractor
import app.repository.AppsflyerTracker
import app.repository.CidProvider
import app.repository.EventTracker
import app.repository.FavoriteCasinoRepository
import app.repository.SocketRepository
import app.repository.SsoTokenRepository
import app.repository.SyncController
import app.repository.UserSettingsRepository
import kotlin.coroutines.cancellation.CancellationException

class SsoAuthInteractorImpl(
    analyticsRepository: EventTracker,
    private val ssoToJwtRepository: SsoTokenRepository,
    profileRepository: UserSettingsRepository,
    socketRepository: SocketRepository,
    appsflyerRepository: AppsflyerTracker,
    favoriteCasinoRepository: FavoriteCasinoRepository,
    firstDepositTimerRepository: SyncController,
    repackRepository: CidProvider,
) : AuthInteractor(
    analyticsRepository,
    favoriteCasinoRepository,
    firstDepositTimerRepository,
    profileRepository,
    socketRepository,
    appsflyerRepository,
    repackRepository
),
    SsoAuthInteractor {
    override suspend fun authIfUserHasSso(): Boolean {
        val cid = repackRepository.getCid()
        val ssoToken = cid.ssoToken
        // A null or empty token means no SSO session to resume, so no network call is made.
        if (ssoToken.isNullOrEmpty()) {
            return false
        } else {
            // Any exception from the exchange or JWT login, except cancellation, is swallowed and reported
            // as false, so callers can fall back to another login path.
            try {
                val token = ssoToJwtRepository.exchangeSsoToken(ssoToken).jwt
                // The JWT must be saved before the analytics report, which reads the profile of the
                // now-authenticated user.
                saveToken(token, true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return false
            }
            try {
                reportAuthAnalytics(isRegistration = false, authType = "sso", cidWrapper = cid, appsflyerConversion = null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A reporting failure does not undo the stored session.
            }
            return true
        }
    }
}
