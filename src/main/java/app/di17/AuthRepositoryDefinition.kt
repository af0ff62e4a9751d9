/*
 * Koin definition that builds the authentication repository: it resolves LoginApi from the calling
 * scope and wraps it in AuthRepositoryImpl, ignoring the parameters holder.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.LoginApi
import app.repository.AuthRepository
import app.repository.AuthRepositoryImpl

internal object AuthRepositoryDefinition : Function2<KoinScope, ParametersHolder, AuthRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): AuthRepository {
        val api: LoginApi = p1.get(LoginApi::class, null, null)
        return AuthRepositoryImpl(api)
    }
}
