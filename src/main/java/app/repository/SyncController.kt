/*
 * Declares sync control: run a sync, check pending changes, observe timestamps and stop.
 */
package app.repository

import kotlinx.coroutines.flow.Flow

interface SyncController {
    suspend fun syncNow()
    suspend fun hasPendingChanges() : Boolean
    fun observeTimestamp(): Flow<Long>

    fun getDeviceId(): String
    fun isEnabled(): Boolean
    fun stop()
}
