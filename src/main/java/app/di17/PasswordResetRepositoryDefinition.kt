package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.PasswordResetApi
import app.repository.PasswordResetRepository
import app.repository.PasswordResetRepositoryImpl
import kotlin.jvm.functions.Function2

/**
 * Builds PasswordResetRepositoryImpl from the scope's PasswordResetApi; the definition parameters
 * are never read.
 */
internal object PasswordResetRepositoryDefinition : Function2<KoinScope, ParametersHolder, PasswordResetRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): PasswordResetRepository {
        val api: PasswordResetApi = p1.get(PasswordResetApi::class, null, null)
        return PasswordResetRepositoryImpl(api)
    }
}
