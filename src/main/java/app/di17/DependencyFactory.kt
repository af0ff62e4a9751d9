/*
 * Resolves Retrofit from the Koin scope and passes it to networkModule.createBalanceApi, so
 * BalanceApi uses that Retrofit's configuration; injection parameters are unused.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import api.BalanceApi

internal class DependencyFactory(
    private val networkModule: NetworkModule
) : Function2<Scope, ParametersHolder, BalanceApi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BalanceApi {
        return networkModule.createBalanceApi(
            retrofit = p1.get<Retrofit>(null, null)
        )
    }
}
