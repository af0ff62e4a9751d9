package app.di17

import api.RulesApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Koin factory lambda for RulesApi; ParametersHolder is never read, construction goes through
 * networkModule.
 */
internal class StoreFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> RulesApi {

    /**
     * Throws at resolution time when Retrofit is not bound without a qualifier.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): RulesApi =
        networkModule.createRulesApi(scope.get(Retrofit::class, null, null))
}
