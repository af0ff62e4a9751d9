package app.di17

import app.repository.ConfigProvider
import app.repository.ConfigProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика `ConfigProviderFactory` создаёт реализацию `ConfigProvider`.
 *
 * Логика создания:
 *  1. Получает `Koin` из скоупа.
 *  2. Запрашивает из корневого скоупа все зарегистрированные источники конфигурации.
 *  3. Создаёт и возвращает `ConfigProviderImpl` с этим списком.
 *
 * Параметры (`ParametersHolder`) не используются.
 */
internal object ConfigProviderFactory : Function2<KoinScope, ParametersHolder, ConfigProvider> by { scope: KoinScope, _: ParametersHolder ->
    ConfigProviderImpl(scope.getKoin().getAll())
}
