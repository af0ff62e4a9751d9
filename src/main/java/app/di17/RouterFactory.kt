/*
 * Supplies TotoApi to Koin: invoke resolves Retrofit from the calling scope and passes it to
 * createTotoApi.
 */
package app.di17

import api.TotoApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * The NetworkModule given at construction serves every call, and parameters are ignored.
 */
internal class RouterFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> TotoApi {

    /**
     * Resolution fails here when Retrofit has no unqualified binding.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): TotoApi =
        networkModule.createTotoApi(scope.get(Retrofit::class, null, null))
}
