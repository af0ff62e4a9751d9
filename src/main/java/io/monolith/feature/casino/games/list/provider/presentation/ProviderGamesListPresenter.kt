package io.monolith.feature.casino.games.list.provider.presentation

import app.casino.providers.ProviderGamesListInteractor
import app.casino.view.ProviderGamesView
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.paging.PagedItems
import brarono.app.core.data.model.casino.ProductType
import brarono.app.core.data.model.casino.ProviderInfo
import casino.display.GameItem
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.common.presentation.BaseGamesPresenter

/**
 * The games of the chosen providers in the casino, live casino, virtual sport and fast games, a
 * page at a time; the title lists the providers' names.
 */
class ProviderGamesListPresenter(
    private val interactor: ProviderGamesListInteractor,
    gameLauncher: GameLauncher,
    navigator: Navigator,
    private val favoriteGamesInteractor: FavoriteGamesInteractor,
    private val providers: List<ProviderInfo>,
) : BaseGamesPresenter<ProviderGamesView>(interactor, gameLauncher, navigator) {

    override fun onFirstViewAttach() {
        viewState.setTitle(providers.joinToString { it.name })
        super.onFirstViewAttach()
    }

    override suspend fun provideItemsRequest(page: Int): PagedItems {
        // A provider given by name only (a link) takes its id from the providers' list.
        if (providers.any { it.id == null }) {
            val all = interactor.getAllProviders().providers
            providers.forEach { info -> info.id = info.id ?: all.find { it.name == info.name }?.id }
        }
        val games = interactor.getGames(
            page = page,
            limit = PAGE_SIZE,
            productTypes = PRODUCT_TYPES,
            providers = providers.mapNotNull { it.id },
        )
        return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
    }

    fun onBackPressed() {
        navigator.back()
    }

    private companion object {
        const val PAGE_SIZE = 20
        val PRODUCT_TYPES = listOf(
            ProductType.CASINO, ProductType.LIVE_CASINO, ProductType.LIVE_GAMES,
            ProductType.VIRTUAL_SPORT, ProductType.FAST_GAMES,
        ).map { it.type }
    }
}
