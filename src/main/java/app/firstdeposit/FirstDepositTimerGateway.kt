/*
 * Declares access to a timer key, a stream of nullable timer milliseconds, and an expiry check.
 */
package app.firstdeposit

import kotlinx.coroutines.flow.Flow

interface FirstDepositTimerGateway {
    fun getTimerKey(): String
    fun observeTimerMillis(): Flow<Long?>
    suspend fun isTimerExpired(): Boolean
}
