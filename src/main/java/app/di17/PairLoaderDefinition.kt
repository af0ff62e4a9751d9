/*
 * Assembles the sports repository from the LineApi client and the SubLineItemCache, each taken
 * from the calling Koin scope, so both must be bound before this definition runs; the parameters
 * holder is ignored.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.LineApi
import app.cache.store.SubLineItemCache
import app.repository.SportRepositoryImpl
import app.repository.SportsRepository

internal object PairLoaderDefinition : Function2<KoinScope, ParametersHolder, SportsRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): SportsRepository {
        val api: LineApi = p1.get(LineApi::class, null, null)
        val sportsProvider: SubLineItemCache = p1.get(SubLineItemCache::class, null, null)
        return SportRepositoryImpl(api, sportsProvider)
    }
}
