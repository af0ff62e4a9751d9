package app.di17

import api.LoyaltyApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Koin factory lambda for LoyaltyApi; ParametersHolder is ignored and networkModule builds the
 * instance.
 */
internal class ReaderFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> LoyaltyApi {

    /**
     * Unqualified Retrofit lookup; a missing binding fails at resolution time.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): LoyaltyApi =
        networkModule.createLoyaltyApi(scope.get(Retrofit::class, null, null))
}
