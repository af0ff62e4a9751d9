package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.LineApi
import app.repository.SportFilterRepository
import app.repository.SportFilterRepositoryImpl

/**
 * Shares the LineApi type with the sports repository definition; each gets whatever instance the
 * scope returns.
 */
internal object SportFilterRepositoryDefinition : Function2<KoinScope, ParametersHolder, SportFilterRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): SportFilterRepository {
        val api: LineApi = p1.get(LineApi::class, null, null)
        return SportFilterRepositoryImpl(api)
    }
}
