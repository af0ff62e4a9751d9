package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.TransferApi
import app.repository.TransferRepository
import app.repository.TransferRepositoryImpl
import kotlin.jvm.functions.Function2

/**
 * Builds TransferRepositoryImpl from the scope's TransferApi; the definition parameters are never
 * read.
 */
internal object ProviderDefinition : Function2<KoinScope, ParametersHolder, TransferRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): TransferRepository {
        val api: TransferApi = p1.get(TransferApi::class, null, null)
        return TransferRepositoryImpl(api)
    }
}
