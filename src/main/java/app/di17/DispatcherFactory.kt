/*
 * Produces TransferApi for Koin by resolving Retrofit from the calling scope and handing it to
 * createTransferApi.
 */
package app.di17

import api.TransferApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * The held NetworkModule is shared by all calls, and invoke never reads ParametersHolder.
 */
internal class DispatcherFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> TransferApi {

    /**
     * Unqualified Retrofit lookup; resolution throws if nothing matches.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): TransferApi =
        networkModule.createTransferApi(scope.get(Retrofit::class, null, null))
}
