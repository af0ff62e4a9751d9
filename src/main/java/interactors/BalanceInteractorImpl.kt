/*
 * Supplies balance data in two ways: a socket stream filtered down to balance updates, and an
 * on-demand fetch from the repository. Both paths set the currency code from settings on the
 * balance, and a failed lookup leaves it unchanged. The stream path also caches each balance. The
 * fetch path sends the balance back to the socket repository when updateCache is true. Manual
 * refresh requests travel on a separate Unit flow, apart from the balance data.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.repository.BalanceRepository
import app.repository.SettingsRepository
import app.repository.SocketRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.balance.Balance
import brarono.app.core.data.model.socket.updateuser.BalanceUpdate

/**
 * Implementation of BalanceSource.
 *
 * Handles balance updates from the socket and provides manual refresh capability.
 */
class BalanceInteractorImpl(
    private val balanceRepository: BalanceRepository,
    private val settingsRepository: SettingsRepository,
    private val profileRepository: UserSettingsRepository,
    private val socketRepository: SocketRepository
) : BalanceSource {

    private companion object {
        /**
         * fetchBalance returns this zero-valued balance when isDarkTheme() is false, so the
         * repository is never called in that case.
         */
        val emptyBalance = Balance(
            Balance.Checking("", "0"),
            false,
            null
        )
    }

    /**
     * One extra buffer slot lets tryEmit succeed without suspending while a collector is busy.
     * With the default overflow policy, another request made while that slot is full is dropped.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val refreshFlow: Flow<Unit> = refreshEvents.asSharedFlow()

    override fun getBalanceByTag(tag: String): Flow<Balance> {
        // The socket repository receives the tag with "@balance" added, so "home" becomes
        // "home@balance".
        return socketRepository
            .observeUserPersonalData(
                clientTag = "$tag@balance",
                isUserAuthorized = profileRepository.isDarkTheme()
            )
            .filterIsInstance<BalanceUpdate>()
            .map { it.balance }
            .onEach { balance ->
                try {
                    // A failing currency lookup is only logged, so the balance is still cached and
                    // emitted.
                    balance.displayCurrency = settingsRepository.getCurrencyCode()
                } catch (e: Exception) {
                    Logger.e(e)
                }
                balanceRepository.saveBalanceToCache(balance)
            }
    }

    override val balanceUpdates: Flow<Unit>
        get() = refreshFlow

    override fun refreshBalance() {
        // The result of tryEmit is ignored, so a refresh request lost to a full buffer fails
        // silently.
        refreshEvents.tryEmit(Unit)
    }

    override suspend fun fetchBalance(updateCache: Boolean): Balance {
        if (!profileRepository.isDarkTheme()) {
            return emptyBalance
        }

        val balance = balanceRepository.getBalance(updateCache)

        try {
            balance.displayCurrency = settingsRepository.getCurrencyCode()
        } catch (e: Exception) {
            Logger.e(e)
        }

        // Only a fetch that updates the cache is sent on as a BalanceUpdate through the socket
        // repository.
        if (updateCache) {
            socketRepository.updateUserPersonalData(BalanceUpdate.fromApiBalance(balance))
        }

        return balance
    }
}
