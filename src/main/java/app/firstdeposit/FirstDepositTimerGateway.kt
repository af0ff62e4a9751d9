package app.firstdeposit

import kotlinx.coroutines.flow.Flow as Flow2

interface FirstDepositTimerGateway {
    fun getTimerKey(): String
    /**
     * Emitted values may be null, so collectors must handle null.
     */
    fun observeTimerMillis(): Flow2<Long?>
    suspend fun isTimerExpired(): Boolean
}
