package app.di17

import api.CashoutApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Koin factory lambda for CashoutApi; parameters are unused and construction delegates to
 * networkModule.
 */
internal class LoggerFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> CashoutApi {

    /**
     * Throws at resolution time when no unqualified Retrofit binding is registered.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): CashoutApi =
        networkModule.createCashoutApi(scope.get(Retrofit::class, null, null))
}
