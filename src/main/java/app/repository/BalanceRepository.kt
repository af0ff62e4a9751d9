/*
 * Contract for reading the balance and for storing one in a cache.
 */
package app.repository

import brarono.app.core.data.model.balance.Balance

interface BalanceRepository {
  fun saveBalanceToCache(balance: Balance)

  suspend fun getBalance(updateCache: Boolean): Balance
}
