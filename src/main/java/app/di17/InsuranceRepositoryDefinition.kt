/*
 * Builds the insurance repository by resolving InsuranceApi from the calling Koin scope and
 * passing it to InsuranceRepositoryImpl; the parameters holder is not read, so callers cannot vary
 * the result.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.InsuranceApi
import app.repository.InsuranceRepository
import app.repository.InsuranceRepositoryImpl

internal object InsuranceRepositoryDefinition : Function2<KoinScope, ParametersHolder, InsuranceRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): InsuranceRepository {
        val api: InsuranceApi = p1.get(InsuranceApi::class, null, null)
        return InsuranceRepositoryImpl(api)
    }
}
