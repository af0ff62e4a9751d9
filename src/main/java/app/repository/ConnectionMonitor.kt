/*
 * Contract for watching connectivity as a flow and checking network state on demand.
 */
package app.repository

import kotlinx.coroutines.flow.Flow

interface ConnectionMonitor {
  fun observeConnection(): Flow<Boolean>
  fun isNetworkAvailable(): Boolean
  fun isConnected(): Boolean
}
