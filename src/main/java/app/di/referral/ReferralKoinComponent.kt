/*
 * Declares a Koin module that provides the favorite-teams interactor and view model, and returns
 * that same module from declareModules. The interactor is a factory, so each request builds a new
 * instance. The view model is declared inside FavoriteTeamsFragment's scope.
 */
package app.di.referral

import base.AppBaseCore
import favoriteteams.FavoriteTeamsFragment
import favoriteteams.FavoriteTeamsViewModel
import app.favoriteteams.FavoriteTeamsInteractor
import app.favoriteteams.FavoriteTeamsInteractorImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class ReferralKoinComponent : AppBaseCore() {

    override val module: Module = module {
        factory<FavoriteTeamsInteractor> {
            FavoriteTeamsInteractorImpl(get(), get())
        }
        scope<FavoriteTeamsFragment> {
            viewModel {
                FavoriteTeamsViewModel(get(), get(), get())
            }
        }
    }

    override fun declareModules(): Module = module
}
