package app.di17

import api.CasinoFavoritesApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Koin factory lambda for CasinoFavoritesApi; construction is delegated entirely to the held
 * NetworkModule instance.
 */
internal class ScreenFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> CasinoFavoritesApi {

    /**
     * Retrofit is looked up unqualified, so only one unnamed Retrofit binding may
     * exist.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): CasinoFavoritesApi =
        networkModule.createCasinoFavoritesApi(scope.get(Retrofit::class, null, null))
}
