/*
 * Koin factory body for CashoutRepository: the CashoutApi is looked up in the scope that runs the
 * definition and passed to CashoutRepositoryImpl, and p2 is never read.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.CashoutApi
import app.repository.CashoutRepository
import app.repository.CashoutRepositoryImpl

internal object CashoutRepositoryDefinition : Function2<KoinScope, ParametersHolder, CashoutRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): CashoutRepository {
        val api: CashoutApi = p1.get(CashoutApi::class, null, null)
        return CashoutRepositoryImpl(api)
    }
}
