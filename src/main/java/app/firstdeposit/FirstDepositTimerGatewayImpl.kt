/*
 * Answers each timer query by forwarding to a SyncController: the key is its device id, the
 * millisecond stream is its timestamp flow, and expiry is its pending-changes check.
 */
package app.firstdeposit

import kotlinx.coroutines.flow.Flow
import app.repository.SyncController

class FirstDepositTimerGatewayImpl(
    private val firstDepositTimerRepository: SyncController
) : FirstDepositTimerGateway {

    override fun getTimerKey(): String {
        return firstDepositTimerRepository.getDeviceId()
    }

    override fun observeTimerMillis(): Flow<Long?> {
        return firstDepositTimerRepository.observeTimestamp()
    }

    override suspend fun isTimerExpired(): Boolean {
        return firstDepositTimerRepository.hasPendingChanges()
    }
}
