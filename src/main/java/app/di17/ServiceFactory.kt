/*
 * Resolves the scope's Retrofit and passes it to networkModule.createUserSettingsApi to produce
 * the UserSettingsApi; injection parameters are ignored.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import api.UserSettingsApi

internal class ServiceFactory(
    private val networkModule: NetworkModule
) : Function2<Scope, ParametersHolder, UserSettingsApi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UserSettingsApi {
        return networkModule.createUserSettingsApi(
            retrofit = p1.get<Retrofit>(null, null)
        )
    }
}
