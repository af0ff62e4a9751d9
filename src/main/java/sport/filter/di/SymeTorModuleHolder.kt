package sport.filter.di

import app.repository.SymeTorRepository
import core.AppBaseCore
import io.monolith.feature.filter.sport.presentation.SymeTorPresenter
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.sport.filter.SymeTorQuery
import sport.filter.SymeTorInteractor
import symetor.SymeTorFragment

class SymeTorModuleHolder : AppBaseCore() {
    /**
     * Registers the interactor as a factory, so each request builds a new instance, while the
     * presenter lives in the fragment scope.
     */
    override val module: Eu.a_2 = Ku.b {
        val interactorDefinition = Au.a_2(
            Iu.c_2.e.a(),
            SymeTorInteractor::class,
            null,
            { _: Gu.a_2 -> SymeTorInteractor(e(SymeTorRepository::class, null, null)) },
            Au.d_2.Factory,
            emptyList()
        )
        val interactorFactory = Cu.a_2(interactorDefinition)
        f(interactorFactory)
        Au.e_2(this, interactorFactory)

        // The presenter lives in the fragment's scope and receives the query and group type as parameters
        val fragmentQualifier = Hu.d_2(SymeTorFragment::class)
        val scopeDsl = Ku.c_2(fragmentQualifier, this)
        val presenterDefinition = Au.a_2(
            scopeDsl.b(),
            SymeTorPresenter::class,
            null,
            { params: Gu.a_2 ->
                val query = params.a<SymeTorQuery>(0, SymeTorQuery::class)
                val wrapper = params.a<FilterGroupTypeWrapper>(1, FilterGroupTypeWrapper::class)
                // Parameter order is fixed: index 0 is the query and index 1 the group type, so
                // callers must pass them in that order.
                SymeTorPresenter(e(SymeTorInteractor::class, null, null), query, wrapper)
            },
            Au.d_2.Scoped,
            emptyList()
        )
        val presenterFactory = Cu.d_2(presenterDefinition)
        scopeDsl.a().f(presenterFactory)
        Au.e_2(scopeDsl.a(), presenterFactory)
        // Registers the fragment qualifier so the scope declared above is known to the module.
        d().add(fragmentQualifier)
    }
}
