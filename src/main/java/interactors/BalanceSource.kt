/*
 * Declares per-tag balance flows, a suspending fetch, a refresh trigger and update ticks.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.balance.Balance

interface BalanceSource {
    fun getBalanceByTag(tag: String): Flow<Balance>
    suspend fun fetchBalance(updateCache: Boolean = false): Balance
    fun refreshBalance()

    val balanceUpdates: Flow<Unit>
}
