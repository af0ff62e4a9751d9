/*
 * Declares one suspending login call that exchanges a username and password for Auth.
 */
package app.repository

import brarono.app.core.data.model.Auth

interface AuthRepository {
    suspend fun login(username: String, password: String): Auth
}
