package app.di17

import api.CasinoApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Koin factory lambda for CasinoApi; the ParametersHolder is ignored, so callers cannot pass
 * construction parameters.
 */
internal class ConfigFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> CasinoApi {

    /**
     * Resolves Retrofit with no qualifier; a missing binding fails here at resolution time.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): CasinoApi =
        networkModule.createCasinoApi(scope.get(Retrofit::class, null, null))
}
