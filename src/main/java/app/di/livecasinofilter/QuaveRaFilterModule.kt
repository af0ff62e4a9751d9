package app.di.livecasinofilter

import quavera.filter.QuaveRaFilterInteractor
import app.filter.QuaveRaFilterFragment
import io.monolith.feature.filter.quavera.presentation.QuaveRaFilterPresenter
import base.AppBaseCore as KoinModule
import brarono.app.core.data.model.casino.filter.QuaveRaFilterQuery
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import org.koin.dsl.module

class QuaveRaFilterModule : KoinModule() {
    override val module = module {
        // Type is inferred from the constructor, so requests must use the concrete class.
        factory {
            QuaveRaFilterInteractor(
                casinoRepository = get(),
                currencyInteractor = get(),
                translationsRepository = get(),
            )
        }

        scope<QuaveRaFilterFragment> {
            // Query and result type come only as parameters, in this order; a lookup without both
            // fails to destructure.
            scoped { (query: QuaveRaFilterQuery, resultType: FilterGroupTypeWrapper?) ->
                QuaveRaFilterPresenter(
                    interactor = get(),
                    query = query,
                    group = resultType,
                )
            }
        }
    }
}
