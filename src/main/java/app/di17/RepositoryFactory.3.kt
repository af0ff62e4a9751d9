package app.di17

import app.repository.CurrencyRepository
import app.repository.CurrencyRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import kotlin.jvm.functions.Function2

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
