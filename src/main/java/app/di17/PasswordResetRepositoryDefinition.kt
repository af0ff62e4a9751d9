/*
 * Tells Koin how to build the password recovery repository; every invocation performs one lookup
 * and returns a new instance.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.PasswordResetApi
import app.repository.PasswordRecoveryRepository
import app.repository.PasswordRecoveryRepositoryImpl

/**
 * Builds PasswordRecoveryRepositoryImpl from the scope's PasswordResetApi; the definition parameters
 * are never read.
 */
internal object PasswordResetRepositoryDefinition : Function2<KoinScope, ParametersHolder, PasswordRecoveryRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): PasswordRecoveryRepository {
        // Fails with Koin's resolution error when PasswordResetApi is not bound in a scope visible
        // from p1.
        val api: PasswordResetApi = p1.get(PasswordResetApi::class, null, null)
        return PasswordRecoveryRepositoryImpl(api)
    }
}
