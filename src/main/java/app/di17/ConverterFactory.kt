package app.di17

import app.repository.LoyaltyRepository
import app.repository.LoyaltyRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика для создания экземпляра `LoyaltyRepository` через DI.
 *
 * Логика создания:
 *  1. Получает `LoyaltyApi` из DI-скоупа.
 *  2. Передаёт его в конструктор `LoyaltyRepositoryImpl`.
 */
internal object ConverterFactory
    : Function2<KoinScope, ParametersHolder, LoyaltyRepository> by { scope: KoinScope, _: ParametersHolder ->
    LoyaltyRepositoryImpl(scope.get())
}
