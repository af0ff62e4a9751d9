package app.di.favorites

import base.AppBaseCore
import casino.favorites.FavoriteGamesListInteractor
import product.ProductCategory
import kd.FavoriteGamesFragment
import io.monolith.feature.casino.games.list.favorites.presentation.FavoriteGamesListPresenter
import org.koin.core.module.Module
import org.koin.dsl.module

class FavoriteGamesModule : AppBaseCore() {

    override val module: Module = module {
        // One interactor instance is shared by every consumer for the whole application.
        single {
            FavoriteGamesListInteractor(get(), get(), get(), get(), get())
        }
        // The presenter lives as long as the fragment's scope and is shared within it.
        scope<FavoriteGamesFragment> {
            // The first parameter passed at injection time is handed to the presenter.
            scoped { (params: ProductCategory) ->
                FavoriteGamesListPresenter(get(), get(), get(), get(), params)
            }
        }
    }

    // This module provides no implementation of its own here.
    override fun configure(module: Module) {
        throw AbstractMethodError()
    }
}
