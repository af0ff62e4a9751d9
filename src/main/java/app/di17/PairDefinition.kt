/*
 * Builds the registration repository from two API clients, RegistrationApi and OneClickRegApi,
 * both resolved by type from the calling Koin scope and passed in that order to
 * RegistrationRepositoryImpl; parameters go unused.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.OneClickRegApi
import api.RegistrationApi
import app.repository.RegistrationRepository
import app.repository.RegistrationRepositoryImpl

internal object PairDefinition : Function2<KoinScope, ParametersHolder, RegistrationRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): RegistrationRepository {
        val api: RegistrationApi = p1.get(RegistrationApi::class, null, null)
        val oneClickApi: OneClickRegApi = p1.get(OneClickRegApi::class, null, null)
        return RegistrationRepositoryImpl(api, oneClickApi)
    }
}
