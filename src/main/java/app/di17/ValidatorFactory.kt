package app.di17

import api.InsuranceApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Koin factory lambda for InsuranceApi; ParametersHolder is never read, networkModule constructs
 * it.
 */
internal class ValidatorFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> InsuranceApi {

    /**
     * Requires Retrofit bound without qualifier; otherwise resolution fails here.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): InsuranceApi =
        networkModule.createInsuranceApi(scope.get(Retrofit::class, null, null))
}
