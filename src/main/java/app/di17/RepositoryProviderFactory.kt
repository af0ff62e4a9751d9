/*
 * Koin factory that answers CasinoRepository2 requests with a CasinoRepositoryImpl wrapping the
 * CasinoApi resolved from the same scope.
 */
package app.di17

import app.repository.CasinoRepository2
import app.repository.CasinoRepositoryImpl
import api.CasinoApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryProviderFactory : Function2<Scope, ParametersHolder, CasinoRepository2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CasinoRepository2 {
        return CasinoRepositoryImpl(scope.get(CasinoApi::class, null, null))
    }
}
