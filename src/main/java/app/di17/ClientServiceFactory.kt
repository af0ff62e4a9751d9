/*
 * Builds the CurrencySettingsApi for Koin by taking the shared Retrofit from the calling scope and
 * passing it to networkModule.createCurrencySettingsApi.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import api.CurrencySettingsApi

internal class ClientServiceFactory(
    private val networkModule: NetworkModule
) : Function2<Scope, ParametersHolder, CurrencySettingsApi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CurrencySettingsApi {
        return networkModule.createCurrencySettingsApi(
            retrofit = p1.get<Retrofit>(null, null)
        )
    }
}
