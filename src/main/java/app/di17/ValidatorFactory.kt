package app.di17

import api.InsuranceApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for InsuranceApi; ParametersHolder is never read, networkModule constructs
 * it.
 */
internal class ValidatorFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> InsuranceApi {

    /**
     * Requires DependencyScope bound without qualifier; otherwise resolution fails here.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): InsuranceApi =
        networkModule.createInsuranceApi(scope.get(DependencyScope::class, null, null))
}
