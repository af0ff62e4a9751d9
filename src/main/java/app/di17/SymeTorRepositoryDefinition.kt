package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.LineApi
import app.repository.SymeTorRepository
import app.repository.SymeTorRepositoryImpl

/**
 * Shares the LineApi type with the sports repository definition; each gets whatever instance the
 * scope returns.
 */
internal object SymeTorRepositoryDefinition : Function2<KoinScope, ParametersHolder, SymeTorRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): SymeTorRepository {
        val api: LineApi = p1.get(LineApi::class, null, null)
        return SymeTorRepositoryImpl(api)
    }
}
