package app.di17

import api.JackpotApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Koin factory lambda for JackpotApi; parameters are unused and networkModule does the
 * construction.
 */
internal class FormatterFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> JackpotApi {

    /**
     * Unqualified Retrofit lookup; a missing binding fails at resolution time.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): JackpotApi =
        networkModule.createJackpotApi(scope.get(Retrofit::class, null, null))
}
