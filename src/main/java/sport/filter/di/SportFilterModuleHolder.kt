/*
 * Koin module that builds a new interactor on each injection. Inside a sport filter fragment's
 * scope, it builds one presenter from parameters passed in order.
 */
package sport.filter.di

import app.repository.SportFilterRepository
import base.AppBaseCore
import io.monolith.feature.filter.sport.presentation.SportFilterPresenter
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.sport.filter.SportFilterQuery
import sport.filter.SportFilterInteractor
import org.koin.core.module.Module
import org.koin.dsl.module
import symetor.SportFilterFragment

class SportFilterModuleHolder : AppBaseCore() {
    override val module: Module = module {
        factory { SportFilterInteractor(get<SportFilterRepository>()) }

        // The presenter lives in the fragment's scope and receives the query and group type as parameters
        scope<SportFilterFragment> {
            scoped { params ->
                val query = params.elementAt<SportFilterQuery>(0, SportFilterQuery::class)
                // Index 1 is the group type and may be null. Callers must pass the query first and
                // the wrapper second.
                val wrapper = params.get<FilterGroupTypeWrapper?>(1)
                // get() resolves the interactor from the factory above.
                SportFilterPresenter(get(), query, wrapper)
            }
        }
    }
}
