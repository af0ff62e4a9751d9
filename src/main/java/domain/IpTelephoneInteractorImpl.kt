package domain

import app.preferences.SyncService
import app.repository.ConnectionMonitor
import kotlinx.coroutines.flow.Flow

/**
 * Connection state from the connection monitor; the header from the stored session token (empty
 * when signed out).
 */
class IpTelephoneInteractorImpl(
    private val connectionMonitor: ConnectionMonitor,
    private val syncService: SyncService,
) : IpTelephoneInteractor {

    override fun observeNetworkConnection(): Flow<Boolean> = connectionMonitor.observeConnection()

    override fun authorization(): String = syncService.getAuthorizationHeader()
}
