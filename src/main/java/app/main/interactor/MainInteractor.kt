/*
 * Declares the operations the main screen layer calls: one-shot suspend loads and checks,
 * fire-and-forget commands, and Flows for connection state, tags, bonus balance and refill popups,
 * the last two keyed by a caller-chosen tag.
 */
package app.main.interactor

import app.navigation.NavigationScreen
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.ActivityResult
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.data.model.wallet.refill.MbcP2pForm

interface MainInteractor {

    /**
     * The result is nullable, so callers must handle a missing form.
     */
    suspend fun loadP2pForm(): MbcP2pForm?

    fun isAuthorized(): Boolean

    suspend fun isFirstDepositTimerRunning(): Boolean

    fun observeConnection(): Flow<Boolean>

    suspend fun refreshAppConfig()

    fun resetApp()

    fun traceStatus(status: String)

    fun getPersonalData(): NavigationScreen

    fun handleActivityResult(activityResult: ActivityResult)

    fun observeTags(): Flow<String>

    suspend fun initializeThemeOnFirstLaunch(): Boolean

    fun trackBalance(balance: String)

    fun resetFirstDepositTimer()

    /**
     * Emits Unit per update, so collectors learn only that a change happened.
     */
    fun observeBonusBalance(tag: String): Flow<Unit>

    fun checkAppVersion()

    fun observeRefillUpdates(tag: String): Flow<RefillResultPopup>
}
