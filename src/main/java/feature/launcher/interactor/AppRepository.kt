package feature.launcher.interactor

import kotlinx.coroutines.flow.Flow
import launcher.result.LauncherResult
import brarono.app.core.data.model.CheckVersion
import brarono.app.core.data.model.LauncherProgress
import brarono.app.core.data.model.MirrorFetchResult
import brarono.app.core.data.model.balance.Balance
import brarono.app.core.data.model.profile.UserProfile

/**
 * The AppRepository interface abstracts access to application data,
 * such as the user profile, balance, mirrors, and more.
 */
interface AppRepository {

    /**
     * Observes the progress of the application launcher process.
     *
     * @return A flow of [LauncherProgress] representing the current progress of the launcher.
     */
    fun observeLauncherProgress(): Flow<LauncherProgress>

    /**
     * Synchronizes the application data.
     *
     * @return A [LauncherResult] indicating the success or failure of the sync operation.
     */
    suspend fun syncData(): LauncherResult<Unit>

    /**
     * Clears the current session.
     */
    suspend fun clearSession()

    /**
     * Reports an error.
     *
     * @param throwable The throwable representing the error.
     * @param source The source associated with the error report.
     */
    fun reportError(throwable: Throwable, source: String?)

    /**
     * Wraps a suspending request.
     *
     * @param block A suspending lambda function representing the request.
     * @return A wrapped function that executes the original function.
     */
    fun <T> wrapRequest(block: suspend () -> T): suspend () -> T

    /**
     * Checks whether the user is currently authorized.
     *
     * @return A [LauncherResult] containing a Boolean indicating the authorization status.
     */
    suspend fun isAuthorized(): LauncherResult<Boolean>

    /**
     * Clears the application cache.
     */
    fun clearCache()

    /**
     * Fetches and returns the user profile information.
     *
     * @return A [LauncherResult] containing the user profile data.
     */
    suspend fun getUserProfile(): LauncherResult<UserProfile>

    /**
     * Resets the state.
     */
    fun resetState()

    /**
     * Fetches and returns the user's current balance.
     *
     * @param updateCache Whether the cached balance should be updated.
     * @return A [LauncherResult] containing the balance information.
     */
    suspend fun getBalance(updateCache: Boolean = false): LauncherResult<Balance>

    /**
     * Fetches a mirror.
     *
     * @return A [LauncherResult] containing the result of the mirror fetch operation.
     */
    suspend fun fetchMirror(): LauncherResult<MirrorFetchResult>

    /**
     * Checks the given app version.
     *
     * @param version The version of the app.
     * @return A [LauncherResult] containing the version check result.
     */
    suspend fun checkVersion(version: String): LauncherResult<CheckVersion>
}
