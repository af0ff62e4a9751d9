package sport.filter.di

import app.repository.SymeTorRepository
import base.AppBaseCore
import io.monolith.feature.filter.sport.presentation.SymeTorPresenter
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.sport.filter.SymeTorQuery
import sport.filter.SymeTorInteractor
import org.koin.core.module.Module
import org.koin.dsl.module
import symetor.SymeTorFragment

class SymeTorModuleHolder : AppBaseCore() {
    /**
     * Registers the interactor as a factory, so each request builds a new instance, while the
     * presenter lives in the fragment scope.
     */
    override val module: Module = module {
        factory { SymeTorInteractor(get<SymeTorRepository>()) }

        // The presenter lives in the fragment's scope and receives the query and group type as parameters
        scope<SymeTorFragment> {
            scoped { params ->
                // Parameter order is fixed: index 0 is the query and index 1 the group type, so
                // callers must pass them in that order.
                val query = params.elementAt<SymeTorQuery>(0, SymeTorQuery::class)
                val wrapper = params.get<FilterGroupTypeWrapper?>(1)
                SymeTorPresenter(get(), query, wrapper)
            }
        }
    }
}
