package app.di17

import api.CasinoBonusApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Koin factory lambda for CasinoBonusApi; ignores ParametersHolder and always builds through
 * networkModule.
 */
internal class ProfileFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> CasinoBonusApi {

    /**
     * Fails at resolution time if Retrofit is not bound in the given scope.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): CasinoBonusApi =
        networkModule.createCasinoBonusApi(scope.get(Retrofit::class, null, null))
}
