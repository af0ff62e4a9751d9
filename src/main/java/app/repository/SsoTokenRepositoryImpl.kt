/*
 * Delegates the exchange straight to the API's ssoLogin call, returning its JwtToken unchanged.
 */
package app.repository

import api.SsoAuthApi
import brarono.app.core.data.model.JwtToken

class SsoTokenRepositoryImpl(private val ssoToJwtApi: SsoAuthApi) : SsoTokenRepository {
    override suspend fun exchangeSsoToken(ssoToken: String): JwtToken {
        return ssoToJwtApi.ssoLogin(ssoToken)
    }
}
