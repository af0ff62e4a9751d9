package app.di17

import api.ContactsApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for ContactsApi; parameters are unused and networkModule does the
 * construction.
 */
internal class CacheFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> ContactsApi {

    /**
     * Requires an unqualified DependencyScope binding, otherwise resolution throws here.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): ContactsApi =
        networkModule.createContactsApi(scope.get(DependencyScope::class, null, null))
}
