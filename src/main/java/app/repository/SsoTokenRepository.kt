/*
 * Declares exchanging a single sign-on token for a JWT.
 */
package app.repository

import brarono.app.core.data.model.JwtToken

interface SsoTokenRepository {
    suspend fun exchangeSsoToken(ssoToken: String): JwtToken
}
