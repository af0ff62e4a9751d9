/*
 * Serves the balance through a cache, with the balance API passed as the loader that the cache
 * calls when it needs one.
 */
package app.repository

import logging.Logger
import api.BalanceApi
import app.cache.store.BalanceCache
import brarono.app.core.data.model.balance.Balance

class BalanceRepositoryImpl(
  private val balanceApi: BalanceApi,
  private val cacheBalance: BalanceCache,
) : BalanceRepository {

  override fun saveBalanceToCache(balance: Balance) {
    Logger.log("save balance to cache: $balance")
    cacheBalance.storeBalance(balance)
  }

  override suspend fun getBalance(updateCache: Boolean): Balance {
    // Refresh runs before the lookup so that getOrLoadBalance sees the refreshed cache state.
    if (updateCache) cacheBalance.refresh()

    return cacheBalance.getOrLoadBalance { balanceApi.getBalance() }
  }
}
