/*
 * Runs a password log-in on top of the shared AuthInteractor steps. The repository call returns
 * the answer, and its token goes through the inherited saving step. Only after that is the log-in
 * reported. The social log-in switch is a flag fixed when the object is built.
 */
package app.auth

import app.repository.ActivityStateStore
import app.repository.AppsflyerTracker
import app.repository.AuthRepository
import app.repository.CidProvider
import app.repository.EventTracker
import app.repository.FavoriteCasinoRepository
import app.repository.SocketRepository
import app.repository.SyncController
import app.repository.UserSettingsRepository

/**
 * Password log-in: the token of the answer is stored through [AuthInteractor.saveToken] (profile,
 * socket, favourites and the listeners follow), then the log-in is reported with the app's cid.
 */
class AuthStateImpl(
    private val authRepository: AuthRepository,
    private val activityStateStore: ActivityStateStore,
    eventTracker: EventTracker,
    userSettings: UserSettingsRepository,
    socketRepository: SocketRepository,
    appsflyerTracker: AppsflyerTracker,
    sportPregameRepository: FavoriteCasinoRepository,
    syncController: SyncController,
    cidProvider: CidProvider,
    private val authBySocial: Boolean,
) : AuthInteractor(
    eventTracker,
    sportPregameRepository,
    syncController,
    userSettings,
    socketRepository,
    appsflyerTracker,
    cidProvider
), AuthState {

    override suspend fun login(login: String, password: String) {
        // A failure here leaves the method before any token is saved or anything is reported.
        val auth = authRepository.login(login, password)
        saveToken(auth.token)
        reportAuthAnalytics(isRegistration = false, authType = "email", cidWrapper = repackRepository.getCid())
    }

    /**
     * Returns the constructor flag as it is; no call is made.
     */
    override suspend fun isLoginBySocialAvailable(): Boolean = authBySocial
}
