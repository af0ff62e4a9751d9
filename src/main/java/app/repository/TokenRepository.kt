/*
 * Contract for a push token that can be observed and replaced.
 */
package app.repository

import kotlinx.coroutines.flow.StateFlow

interface TokenRepository {
  val tokenFlow: StateFlow<String>

  suspend fun updateToken(token: String)
}
