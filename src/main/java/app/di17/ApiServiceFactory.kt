package app.di17

import app.repository.FooterLogoProvider
import app.repository.LabelsFooterRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика, создающая реализацию `FooterLogoProvider`.
 *
 * Получает `PaymentLogoApi` из `KoinScope`
 * и возвращает новый `LabelsFooterRepositoryImpl`.
 */
internal object ApiServiceFactory : Function2<KoinScope, ParametersHolder, FooterLogoProvider> by { scope: KoinScope, _: ParametersHolder ->
    LabelsFooterRepositoryImpl(scope.get())
}
