/*
 * Declares a Koin module with one app-wide tourney list interactor and two view models, each
 * limited to its fragment's scope. The page view model needs a runtime parameter.
 */
package di.viewmodels

import base.AppBaseCore
import app.tourney.list.TourneyListFragment
import app.tourney.list.TourneyListViewModel
import app.tourney.list2.TourneyPageOfListFragment
import app.tourney.list2.TourneyPageOfListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module
import tourney.list.interactor.TourneyListInteractor
import tourney.list.interactor.TourneyListInteractorImpl

internal class ViewModelsModuleHolder : AppBaseCore() {

    override val module: Module = module {

        // global layer
        single<TourneyListInteractor>(createdAtStart = false) {
            TourneyListInteractorImpl(
                repository = get(),
                translationRepository = get()
            )
        }

        scope<TourneyListFragment> {
            // The constructor arguments are resolved from the graph by type.
            viewModelOf(::TourneyListViewModel)
        }

        scope<TourneyPageOfListFragment> {
            // The caller must pass one Long parameter, which the code hands to the view model as
            // its date argument.
            viewModel { (tourneyId: Long) ->
                TourneyPageOfListViewModel(
                    interactor = get(),
                    deepLinker = get(),
                    date = tourneyId
                )
            }
        }
    }
}
