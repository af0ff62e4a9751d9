/*
 * Registers Koin definitions for the casino filter: a new CasinoFilterInteractor, built from two
 * resolved dependencies, on each request, and a CasinoFilterPresenter held in the
 * CasinoFilterFragment scope.
 */
package renvito

import base.AppBaseCore
import casino.interactor.CasinoFilterInteractor
import app.casino.filter.CasinoFilterFragment
import io.monolith.feature.filter.casino.presentation.CasinoFilterPresenter
import brarono.app.core.data.model.casino.filter.CasinoFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import org.koin.core.module.Module
import org.koin.dsl.module

class CasinoFilterKoinModule: AppBaseCore() {
    override val module: Module = module {
        factory<CasinoFilterInteractor> {
            CasinoFilterInteractor(
                get(),
                get()
            )
        }

        scope<CasinoFilterFragment>() {
            // Being scoped, one presenter is kept per fragment scope; the query and the nullable
            // initial group type come from the parameters of the first resolution.
            scoped { (query: CasinoFilterQuery, initialFilterGroupType: FilterGroupTypeWrapper?) ->
                CasinoFilterPresenter(
                    get(),
                    query,
                    initialFilterGroupType
                )
            }
        }
    }
}
