package app.di17

import api.CasinoFavoritesApi
import common.DependencyScope
import parameter.ParametersHolder
import scope.KoinScope

/**
 * Koin factory lambda for CasinoFavoritesApi; construction is delegated entirely to the held
 * NetworkModule instance.
 */
internal class ScreenFactory(private val networkModule: NetworkModule) : (KoinScope, ParametersHolder) -> CasinoFavoritesApi {

    /**
     * DependencyScope is looked up unqualified, so only one unnamed DependencyScope binding may
     * exist.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): CasinoFavoritesApi =
        networkModule.createCasinoFavoritesApi(scope.get(DependencyScope::class, null, null))
}
