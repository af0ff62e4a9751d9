package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.TransferApi
import app.repository.BrideLixRepository
import app.repository.BrideLixRepositoryImpl

/**
 * Builds BrideLixRepositoryImpl from the scope's TransferApi; the definition parameters are never
 * read.
 */
internal object ProviderDefinition : Function2<KoinScope, ParametersHolder, BrideLixRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): BrideLixRepository {
        val api: TransferApi = p1.get(TransferApi::class, null, null)
        return BrideLixRepositoryImpl(api)
    }
}
