/*
 * Exchanges an SSO token, sent as the sso query value of a POST, for a JwtToken.
 */
package api

import brarono.app.core.data.model.JwtToken
import retrofit2.http.POST
import retrofit2.http.Query

interface SsoAuthApi {

    @POST("/api/v1/auth/sso")
    suspend fun ssoLogin(@Query("sso") ssoToken: String): JwtToken
}
