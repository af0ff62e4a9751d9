/*
 * Builds ContactsApi for Koin by passing the scope's Retrofit to NetworkModule.createContactsApi.
 */
package app.di17

import api.ContactsApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * The NetworkModule given at construction serves every call, and ParametersHolder is never read.
 */
internal class CacheFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> ContactsApi {

    /**
     * Requires an unqualified Retrofit binding, otherwise resolution throws here.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): ContactsApi =
        networkModule.createContactsApi(scope.get(Retrofit::class, null, null))
}
