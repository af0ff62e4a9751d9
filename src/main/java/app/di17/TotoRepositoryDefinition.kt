/*
 * Builds TotoRepositoryImpl from the TotoApi resolved in the calling Koin scope, returning it as
 * TotoRepository; p2 is ignored.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.TotoApi
import app.repository.TotoRepository
import app.repository.TotoRepositoryImpl

internal object TotoRepositoryDefinition : Function2<KoinScope, ParametersHolder, TotoRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): TotoRepository {
        val api: TotoApi = p1.get(TotoApi::class, null, null)
        return TotoRepositoryImpl(api)
    }
}
