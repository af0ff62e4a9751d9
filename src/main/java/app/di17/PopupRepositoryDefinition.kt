/*
 * Builds PopupRepositoryImpl, typed as PopupRepository, from the RefillPopupApi resolved in the
 * calling Koin scope; the parameters holder is never consulted.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.RefillPopupApi
import app.repository.PopupRepository
import app.repository.PopupRepositoryImpl

internal object PopupRepositoryDefinition : Function2<KoinScope, ParametersHolder, PopupRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): PopupRepository {
        val api: RefillPopupApi = p1.get(RefillPopupApi::class, null, null)
        return PopupRepositoryImpl(api)
    }
}
