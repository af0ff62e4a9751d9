/*
 * Koin module for history filtering. Each request builds a new BetRepository through its
 * constructor. Within a HistoryFilterFragment scope, there is a single HistoryFilterPresenter
 * built from one resolved dependency plus two caller-supplied parameters.
 */
package filter.history.di

import base.AppBaseCore
import app.filter.view.HistoryFilterFragment
import io.monolith.feature.filter.history.presentation.HistoryFilterPresenter
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.history.filter.HistoryFilterQuery
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.dsl.module
import history.filter.BetRepository

class HistoryFilterModule: AppBaseCore() {

    override val module: Module = module {

        factory { new(::BetRepository) }

        scope<HistoryFilterFragment> {
            // The parameters are destructured by position, so the caller must pass the query first
            // and the wrapper second.
            scoped { (query: HistoryFilterQuery, wrapper: FilterGroupTypeWrapper) ->
                HistoryFilterPresenter(get(), query, wrapper)
            }
        }
    }

    // Not supported by this module.
    override fun configure(module: Module) {
        // Any call fails with an Error rather than an Exception, so catch (e: Exception) will not
        // stop it.
        throw AbstractMethodError()
    }
}
