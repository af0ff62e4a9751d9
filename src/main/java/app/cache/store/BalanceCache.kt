/*
 * Keeps the user's Balance in a ChangeAwareValueCache tagged ProfileTab.BALANCE on the shared flow
 * given to the constructor; values come from the caller's loader or from storeBalance, and refresh
 * clears them.
 */
package app.cache.store

import kotlinx.coroutines.flow.MutableSharedFlow
import app.core.common.ProfileTab
import callbacks.Dismissable
import brarono.app.core.data.model.balance.Balance
import sync.ChangeAwareValueCache

class BalanceCache(couponCachedDataChangeSubscription: MutableSharedFlow<ProfileTab>) : Dismissable {

    private val cache: ChangeAwareValueCache<Balance> = ChangeAwareValueCache(
        couponCachedDataChangeSubscription,
        ProfileTab.BALANCE,
    )

    override fun refresh() {
        cache.clear()
    }

    suspend fun getOrLoadBalance(setIfEmpty: suspend () -> Balance): Balance {
        return cache.getOrLoad(setIfEmpty)
    }

    fun storeBalance(data: Balance) {
        cache.set(data)
    }

}
