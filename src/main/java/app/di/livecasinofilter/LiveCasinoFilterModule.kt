package app.di.livecasinofilter

import quavera.filter.LiveCasinoFilterInteractor
import app.filter.LiveCasinoFilterFragment
import io.monolith.feature.filter.quavera.presentation.LiveCasinoFilterPresenter
import base.AppBaseCore as KoinModule
import brarono.app.core.data.model.casino.filter.LiveCasinoFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import org.koin.dsl.module

class LiveCasinoFilterModule : KoinModule() {
    override val module = module {
        // Type is inferred from the constructor, so requests must use the concrete class.
        factory {
            LiveCasinoFilterInteractor(
                casinoRepository = get(),
                currencyInteractor = get(),
                translationsRepository = get(),
            )
        }

        scope<LiveCasinoFilterFragment> {
            // Query and result type come only as parameters, in this order; a lookup without both
            // fails to destructure.
            scoped { (query: LiveCasinoFilterQuery, resultType: FilterGroupTypeWrapper?) ->
                LiveCasinoFilterPresenter(
                    interactor = get(),
                    query = query,
                    group = resultType,
                )
            }
        }
    }
}
