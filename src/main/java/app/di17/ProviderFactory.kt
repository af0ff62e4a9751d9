package app.di17

import app.repository.PhoneNumberRepositoryImpl
import app.repository.PhoneVerificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика, создающая реализацию `PhoneVerificationRepository`
 * на основе `PhoneApi` из скоупа.
 */
internal object ProviderFactory : Function2<KoinScope, ParametersHolder, PhoneVerificationRepository> by { scope: KoinScope, _: ParametersHolder ->
    PhoneNumberRepositoryImpl(scope.get())
}
