/*
 * Implements login by passing the credentials straight to LoginApi and returning its Auth
 * unchanged.
 */
package app.repository

import api.LoginApi
import brarono.app.core.data.model.Auth

class AuthRepositoryImpl(private val authApi: LoginApi) : AuthRepository {

    override suspend fun login(username: String, password: String): Auth {
        return authApi.login(username, password)
    }

}
