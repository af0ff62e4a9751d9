package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import app.repository.SocketRepository
import app.socket3.FavoritesSocketManager
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import api.LineFavoritesApi
import app.repository.CurrencyRepository
import app.repository.CurrencyRepositoryImpl

/**
 * Koin definition lambda producing the live-lines repository over the scope's SocketRepository.
 */
object LiveLinesRepositoryFactory : Function2<KoinScope, ParametersHolder, FavoritesSocketManager> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): FavoritesSocketManager {
        // Parameters are ignored; resolution fails if no SocketRepository is registered.
        return FavoritesSocketManager(p1.get<SocketRepository>())
    }
}

/**
 * Koin definition for LineFavoritesApi, built by NetworkModule from the Retrofit instance resolved
 * in the scope.
 */
internal class LineFavoritesApiFactory(
    private val networkModule: NetworkModule
) : Function2<Scope, ParametersHolder, LineFavoritesApi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LineFavoritesApi {
        return networkModule.createLineFavoritesApi(
            retrofit = p1.get<Retrofit>(null, null)
        )
    }
}

/**
 * Фабрика-объект для DI, создающая экземпляр `CurrencyRepository`.
 *
 * Логика:
 *  1. Получает из скоупа зависимость типа `CurrencyApi`.
 *  2. Создаёт экземпляр `CurrencyRepositoryImpl`, передавая в него `CurrencyApi`.
 *  3. Возвращает созданный репозиторий как `CurrencyRepository`.
 *
 * Параметры (`ParametersHolder`) не используются.
 */
internal object RepositoryFactory
     : Function2<KoinScope, ParametersHolder, CurrencyRepository> by { scope: KoinScope, _: ParametersHolder ->
    CurrencyRepositoryImpl(scope.get())
}
