package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit
import api.LineFavoritesApi

/**
 * Koin definition for LineFavoritesApi, built by NetworkModule from the Retrofit instance resolved
 * in the scope.
 */
internal class RepositoryFactory(
    private val networkModule: NetworkModule
) : Function2<Scope, ParametersHolder, LineFavoritesApi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LineFavoritesApi {
        return networkModule.createLineFavoritesApi(
            retrofit = p1.get<Retrofit>(null, null)
        )
    }
}
