package io.monolith.feature.casino.games.list.quavera.presentation.popular

import app.coroutines.buildAsync9
import app.casino.categories.CasinoCategory
import app.navigation.Navigator
import app.paging.PagedItems
import app.bootstrap.DrawableRes
import app.core.resources.StringRes
import casino.display.FullWidthSingletonItem
import casino.display.GameItem
import casino.display.GamesListItem
import casino.display.ParamsForAnalytics
import interactors.GameLauncher
import io.monolith.feature.casino.games.list.quavera.presentation.BaseLiveCasinoGamesPresenter
import quavera.LiveCasinoGamesListInteractor
import quavera.filter.LiveCasinoFilterInteractor
import app.presentation.items.LiveCasinoPopularView
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.casino.CasinoGames
import brarono.app.core.ui.navigation.MexicanGamesScreen
import app.games.FavoriteGamesInteractor

/**
 * Popular tab of the live casino list. The first page puts the non-empty language and top blocks
 * above the plain game list.
 */
class LiveCasinoPopularPresenter(
    interactor: LiveCasinoGamesListInteractor,
    filterInteractor: LiveCasinoFilterInteractor,
    playGameInteractor: GameLauncher,
    navigator: Navigator,
    paginator: FavoriteGamesInteractor,
    private val isItalianSpanishPortugueseBlocksEnabled: Boolean,
) : BaseLiveCasinoGamesPresenter<LiveCasinoPopularView>(
    interactor,
    filterInteractor,
    playGameInteractor,
    navigator,
    paginator,
) {
    override val gamesCategory: CasinoCategory = CasinoCategory.POPULAR

    /**
     * The "mexican" tab opens its own screen instead of filtering this list. It matches
     * tabIdForMore set on the Mexican block.
     */
    fun selectTab(tab: String) {
        if (tab == "mexican") {
            navigator.openScreen(MexicanGamesScreen)
        } else {
            interactor.selectTab(tab)
        }
    }

    /**
     * The blocks are built only when page 1 loads into an empty list. Any other page, including
     * page 1 with items already shown, gets plain games only.
     */
    override suspend fun loadPage(page: Int): PagedItems {
        if (page == 1 && getItemsCount() == 0) {
            return getFirstPageItemsRequest()
        } else {
            // The limit must stay equal to the one in getFirstPageItemsRequest. Page 2 here
            // follows the 20 games fetched with page 1 there, so a different limit would skip or
            // repeat games.
            val games = interactor.getGames(
                page = page,
                limit = 20,
                tab = gamesCategory,
            )
            return PagedItems(games.games.map { GameItem(it) }, games.currentPage, games.pagesCount)
        }
    }

    /**
     * Translations are fetched once up front because five of the block loaders need them for their
     * titles.
     */
    private suspend fun getFirstPageItemsRequest(): PagedItems {
        val tr = interactor.getTranslations()
        // The order of these loaders must match the order of the parameters in the combining
        // lambda below, since each result is passed by position.
        return buildAsync9(
            ::getTopGames,
            { getMexicanBlockGames(tr) },
            { getTurkishBlockGames(tr) },
            { getItalianBlockGames(tr) },
            { getSpanishBlockGames(tr) },
            { getPortugueseBlockGames(tr) },
            { getHindiBlockGames(tr) },
            {
                interactor.getGames(
                    page = 1,
                    limit = 20,
                    tab = gamesCategory,
                )
            },
        ) { top: GamesListItem,
            mexican: GamesListItem,
            turkish: GamesListItem,
            italian: GamesListItem,
            spanish: GamesListItem,
            portuguese: GamesListItem,
            hindi: GamesListItem,
            games: CasinoGames ->
            // Only blocks that have games are shown, followed by the full list of games
            val blocks = buildList {
                // Display order is fixed here. Empty blocks are dropped, which also hides the
                // disabled Italian, Spanish and Portuguese blocks.
                listOf(top, mexican, turkish, italian, spanish, portuguese, hindi).forEach {
                    if (it.games.isNotEmpty()) {
                        add(it)
                    }
                }
                // The separator is always added, even when every block is empty. For example, with
                // 3 non-empty blocks and 20 games the first page holds 3 + 1 + 20 = 24 items.
                add(FullWidthSingletonItem)
            }
            val gamesItems = games.games.map {
                GameItem(
                    game = it,
                    paramsForAnalytics = ParamsForAnalytics(
                        listings = "lc_all_games",
                        logCountAndPosition = false,
                    ),
                )
            }
            // Paging state comes from the games request alone, so the blocks do not count toward
            // the page size.
            PagedItems(blocks + gamesItems, games.currentPage, games.pagesCount)
        }
    }

    private suspend fun getTopGames(): GamesListItem {
        val topGames = interactor.getTopGames()
        return GamesListItem(
            params = GamesListItem.DisplayParams(titleId = StringRes.top_3, iconId = DrawableRes.topIcon),
            games = topGames,
            paramsForAnalytics = ParamsForAnalytics(
                listings = "lc_block_top",
            ),
        )
    }

    private suspend fun getHindiBlockGames(tr: Translations): GamesListItem {
        val hindiBlockGames = interactor.getBlockGames(
            "games_in_hindi",
            "live_casino"
        )
        return GamesListItem(
            params = GamesListItem.DisplayParams(iconId = DrawableRes.hindiIcon),
            games = hindiBlockGames.games,
            title = tr.getOrNull("casino_2.headers.games_in_hindi"),
            paramsForAnalytics = ParamsForAnalytics(listings = "lc_block_hindi"),
        )
    }

    private suspend fun getItalianBlockGames(tr: Translations): GamesListItem {
        val icon = GamesListItem.DisplayParams(iconId = DrawableRes.italianIcon)
        val title = tr.getOrNull("casino_2.headers.italian_games")
        // When the flag is off, no request is made. An empty block is still returned because the
        // combining step takes exactly nine values, and the empty list filters it out.
        if (!isItalianSpanishPortugueseBlocksEnabled) {
            return GamesListItem(params = icon, games = emptyList(), title = title)
        }
        val italianBlockGames = interactor.getBlockGames(
            "italian",
            "live_casino"
        )
        return GamesListItem(
            params = icon,
            games = italianBlockGames.games,
            title = title,
            paramsForAnalytics = ParamsForAnalytics(listings = "lc_block_italian"),
        )
    }

    private suspend fun getMexicanBlockGames(tr: Translations): GamesListItem {
        val mexicanBlockGames = interactor.getMexicanGames()
        return GamesListItem(
            params = GamesListItem.DisplayParams(iconId = DrawableRes.mexicanIcon, tabIdForMore = "mexican"),
            games = mexicanBlockGames.games,
            title = tr.getOrNull("casino_2.headers.mexican_games"),
            paramsForAnalytics = ParamsForAnalytics(listings = "lc_block_mexican"),
        )
    }

    private suspend fun getPortugueseBlockGames(tr: Translations): GamesListItem {
        val icon = GamesListItem.DisplayParams(iconId = DrawableRes.portugueseIcon)
        val title = tr.getOrNull("casino_2.headers.portuguese_games")
        if (!isItalianSpanishPortugueseBlocksEnabled) {
            return GamesListItem(params = icon, games = emptyList(), title = title)
        }
        val portugueseBlockGames = interactor.getBlockGames(
            "portuguese",
            "live_casino",
        )
        return GamesListItem(
            params = icon,
            games = portugueseBlockGames.games,
            title = title,
            paramsForAnalytics = ParamsForAnalytics(listings = "lc_block_portuguese"),
        )
    }

    private suspend fun getSpanishBlockGames(tr: Translations): GamesListItem {
        val icon = GamesListItem.DisplayParams(iconId = DrawableRes.spanishIcon)
        val title = tr.getOrNull("casino_2.headers.spanish_games")
        if (!isItalianSpanishPortugueseBlocksEnabled) {
            return GamesListItem(params = icon, games = emptyList(), title = title)
        }
        val spanishBlockGames = interactor.getBlockGames("spanish", "live_casino")
        return GamesListItem(
            params = icon,
            games = spanishBlockGames.games,
            title = title,
            paramsForAnalytics = ParamsForAnalytics(listings = "lc_block_spanish"),
        )
    }

    private suspend fun getTurkishBlockGames(tr: Translations): GamesListItem {
        val turkishBlockGames = interactor.getBlockGames("turkish", "live_casino")
        return GamesListItem(
            params = GamesListItem.DisplayParams(iconId = DrawableRes.turkishIcon),
            games = turkishBlockGames.games,
            title = tr.getOrNull("casino_2.headers.turkish_games"),
            paramsForAnalytics = ParamsForAnalytics(listings = "lc_block_turkey"),
        )
    }
}
