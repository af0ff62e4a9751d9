/*
 * Supplies TokenRepository as a FirebaseTokenRepositoryImpl.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.TokenRepository

internal object EmptyServiceFactoryZ :
    Function2<Scope, ParametersHolder, TokenRepository> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TokenRepository {

        // Takes nothing from the scope and ignores parameters, so resolving it never fails on
        // missing definitions.
        return app.repository.FirebaseTokenRepositoryImpl()
    }
}
