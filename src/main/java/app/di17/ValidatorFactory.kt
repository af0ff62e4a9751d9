package app.di17

import api.InsuranceApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import app.repository.PayoutRepository
import app.repository.PayoutRepositoryImpl

/**
 * Koin factory lambda for InsuranceApi; ParametersHolder is never read, networkModule constructs
 * it.
 */
internal class InsuranceApiFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> InsuranceApi {

    /**
     * Requires Retrofit bound without qualifier; otherwise resolution fails here.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): InsuranceApi =
        networkModule.createInsuranceApi(scope.get(Retrofit::class, null, null))
}

/**
 * Фабрика, создающая реализацию `PayoutRepository`.
 *
 * Получает `PayoutApi` из `KoinScope` и возвращает
 * новый `PayoutRepositoryImpl`.
 */
internal object ValidatorFactory
    : Function2<KoinScope, ParametersHolder, PayoutRepository> by { scope: KoinScope, _: ParametersHolder ->
    PayoutRepositoryImpl(scope.get())
}
