package app.di17

import api.BonusApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Koin factory lambda for BonusApi; the ParametersHolder is never read.
 */
internal class ObserverFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> BonusApi {

    /**
     * Fails at resolution time when Retrofit lacks an unqualified binding.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): BonusApi =
        networkModule.createBonusApi(scope.get(Retrofit::class, null, null))
}
