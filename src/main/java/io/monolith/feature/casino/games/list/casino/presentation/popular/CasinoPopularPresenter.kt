/*
 * Builds the item list for the popular casino category and forwards the screen's navigation
 * actions. provideItemsRequest picks a path for each page. The first load, when nothing is shown
 * yet, collects ten results through buildAsyncList and reads them back by position. It then puts
 * the non-empty promo blocks ahead of the first page of games. Later pages only turn games into
 * GameItem. Each block helper wraps one interactor call in a display item with an icon, a title
 * and an analytics tag, and the navigation methods pass on to navigator, interactor or deepLinker.
 */
package io.monolith.feature.casino.games.list.casino.presentation.popular

import category.CasinoCategory
import app.coroutines.buildAsyncList
import app.core.deeplink.DeepLinker
import app.bootstrap.DrawableRes
import casino.interactor.CasinoFilterInteractor
import interactors.GameLauncher
import interactor.CasinoGamesListInteractor
import io.monolith.feature.casino.games.list.casino.presentation.BaseCasinoGamesPresenter
import casino.display.ListItem
import app.games.FavoriteGamesInteractor
import casino.display.BannersItem
import casino.display.CasinoProvidersItem
import casino.display.FullWidthSingletonItem
import casino.display.GameItem
import casino.display.GamesListItem
import casino.display.ParamsForAnalytics
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.data.model.casino.CasinoGames
import brarono.app.core.ui.navigation.MexicanGamesScreen
import brarono.app.core.ui.navigation.PromotionsScreen
import app.navigation.Navigator
import app.paging.PagedItems
import app.core.resources.StringRes
import app.casino.popular.CasinoPopularView

/**
 * Hands most dependencies to BaseCasinoGamesPresenter, where interactor and navigator are reached
 * as inherited members; only deepLinker is held here.
 */
class CasinoPopularPresenter(
    interactor: CasinoGamesListInteractor,
    filterInteractor: CasinoFilterInteractor,
    playGameInteractor: GameLauncher,
    navigator: Navigator,
    paginator: FavoriteGamesInteractor,
    private val deepLinker: DeepLinker
) : BaseCasinoGamesPresenter<CasinoPopularView>(
    interactor,
    filterInteractor,
    playGameInteractor,
    navigator,
    paginator
) {

    /**
     * POPULAR is also sent as the tab of every games request below, so the first load and later
     * pages page through the same list.
     */
    override fun getCategory(): CasinoCategory = CasinoCategory.POPULAR

    fun openUrl(url: String) {
        deepLinker.open(url)
    }

    fun openTab(tab: String) {
        // "mexican" has its own screen rather than a tab, and it matches the Mexican block's
        // tabIdForMore; any other string goes to selectTab unchanged.
        if (tab == "mexican")
            navigator.openScreen(MexicanGamesScreen)
        else
            interactor.selectTab(tab)
    }

    fun openPromotions() {
        navigator.openScreen(PromotionsScreen)
    }

    fun openProviders() {
        // Providers are reached through tab selection, using the category's pageName as the tab
        // id.
        interactor.selectTab(CasinoCategory.PROVIDERS.pageName)
    }

    fun notifySuccess() {
        interactor.logStatus("success")
    }

    /**
     * Example: opening the screen calls page 1 with loadedCount 0, which gives the blocks plus 20
     * games. Page 2 takes the else branch. A page-1 request made after items are loaded also takes
     * the else branch, so no blocks are added.
     */
    override suspend fun provideItemsRequest(page: Int): PagedItems {
        // Only the very first load gets the promotional blocks in front of the games
        return if (page == 1 && loadedCount() == 0) {
            getFirstPageItemsRequest()
        } else {
            // The page size of 20 must match the one in the first-load request, or page 2 would
            // skip or repeat games.
            val pageItems = interactor.getGames(
                page,
                20,
                tab = getCategory()
            )
            // Later pages use GameItem without analytics params, unlike the first-page games.
            val adapterItems = pageItems.games.map { GameItem(it) }
            PagedItems(
                items = adapterItems,
                currentPage = pageItems.currentPage,
                pagesCount = pageItems.pagesCount
            )
        }
    }

    private suspend fun getFirstPageItemsRequest(): PagedItems {
        // Translations are fetched once, before the blocks, and shared by the five helpers that
        // need titles from them.
        val translations = interactor.getTranslations()

        // The order of these lambdas fixes the indexes read below. Moving or inserting one means
        // shifting every index, or a cast fails.
        val asyncItems = buildAsyncList(
            { getPromotionBanners() },
            { getTopGamesBlock() },
            { getMexicanGamesBlock(translations) },
            { getCrashGamesBlock(translations) },
            { getForYouGamesBlock(translations) },
            { getBrandedGamesBlock(translations) },
            { getRecommendedGamesBlock() },
            { getTraditionalGamesBlock(translations) },
            { getTopProviders() },
            { interactor.getGames(1, 20, tab = getCategory()) }
        )

        val promotionBanners = asyncItems[0] as BannersItem
        val topGamesBlock = asyncItems[1] as GamesListItem
        val mexicanGamesBlock = asyncItems[2] as GamesListItem
        val crashGamesBlock = asyncItems[3] as GamesListItem
        // Only this entry is cast as nullable, because getForYouGamesBlock returns null when there
        // are no games; a null in any other slot would make its cast throw.
        val forYouGamesBlock = asyncItems[4] as GamesListItem?
        val brandedGamesBlock = asyncItems[5] as GamesListItem
        val recommendedGamesBlock = asyncItems[6] as GamesListItem
        val traditionalGamesBlock = asyncItems[7] as GamesListItem
        val providers = asyncItems[8] as CasinoProvidersItem
        // This is the raw page-1 games result; its page counters drive the paging of the whole
        // response.
        val games = asyncItems[9] as CasinoGames

        val gameBlocks = mutableListOf<ListItem>()

        // Rows go in a fixed order: for-you, top, Mexican, crash, branded, recommended,
        // traditional, then banners. Empty blocks are left out.
        forYouGamesBlock?.let { gameBlocks.add(it) }
        if (topGamesBlock.games.isNotEmpty())
            gameBlocks.add(topGamesBlock)
        if (mexicanGamesBlock.games.isNotEmpty())
            gameBlocks.add(mexicanGamesBlock)
        if (crashGamesBlock.games.isNotEmpty())
            gameBlocks.add(crashGamesBlock)
        if (brandedGamesBlock.games.isNotEmpty())
            gameBlocks.add(brandedGamesBlock)
        if (recommendedGamesBlock.games.isNotEmpty())
            gameBlocks.add(recommendedGamesBlock)
        if (traditionalGamesBlock.games.isNotEmpty())
            gameBlocks.add(traditionalGamesBlock)

        if (promotionBanners.hasBanners())
            gameBlocks.add(promotionBanners)

        // Providers and FullWidthSingletonItem are always added, even when other blocks are
        // dropped.
        gameBlocks.add(providers)
        gameBlocks.add(FullWidthSingletonItem)

        val adapterItems = mutableListOf<ListItem>().apply {
            addAll(gameBlocks)
            // First-page games are tagged "c_all_games" with logCountAndPosition off.
            addAll(games.games.map { gameItem ->
                GameItem(
                    game = gameItem,
                    paramsForAnalytics = ParamsForAnalytics(listings = "c_all_games", logCountAndPosition = false)
                )
            })
        }

        // Paging counts only the games. Example: if games reports 5 pages, the next request is
        // page 2 through the plain branch, while the blocks stay at the top.
        return PagedItems(
            items = adapterItems,
            currentPage = games.currentPage,
            pagesCount = games.pagesCount
        )
    }

    /**
     * Its "more" link leads to the "fast-games" tab. The title comes from translations through
     * getOrNull, so it can be null.
     */
    private suspend fun getCrashGamesBlock(translations: Translations): GamesListItem {
        return GamesListItem(
            params = GamesListItem.DisplayParams(
                iconId = DrawableRes.ic_crash,
                tabIdForMore = "fast-games"
            ),
            games = interactor.getBlockGames("crash"),
            title = translations.getOrNull("casino_2.headers.crash"),
            paramsForAnalytics = ParamsForAnalytics("c_block_crash")
        )
    }

    /**
     * Branded games open the "slots" tab for more.
     */
    private suspend fun getBrandedGamesBlock(translations: Translations): GamesListItem {
        return GamesListItem(
            params = GamesListItem.DisplayParams(
                iconId = DrawableRes.ic_branded,
                tabIdForMore = "slots"
            ),
            games = interactor.getBlockGames("branded"),
            title = translations.getOrNull("casino_2.headers.branded"),
            paramsForAnalytics = ParamsForAnalytics("c_block_branded")
        )
    }

    /**
     * No tabIdForMore is set here, unlike the crash, branded and Mexican blocks.
     */
    private suspend fun getTraditionalGamesBlock(translations: Translations): GamesListItem {
        return GamesListItem(
            params = GamesListItem.DisplayParams(
                iconId = DrawableRes.ic_traditional_games
            ),
            games = interactor.getBlockGames("traditional_games"),
            title = translations.getOrNull("casino_2.headers.traditional_games"),
            paramsForAnalytics = ParamsForAnalytics("c_block_traditional_games")
        )
    }

    /**
     * Fetched with getMexicanGames rather than getBlockGames.
     */
    private suspend fun getMexicanGamesBlock(translations: Translations): GamesListItem {
        return GamesListItem(
            params = GamesListItem.DisplayParams(
                iconId = DrawableRes.ic_mexican,
                tabIdForMore = "mexican"
            ),
            games = interactor.getMexicanGames("mexican"),
            title = translations.getOrNull("casino_2.headers.mexican_games"),
            paramsForAnalytics = ParamsForAnalytics("c_block_mexican")
        )
    }

    private suspend fun getForYouGamesBlock(translations: Translations): GamesListItem? {
        val forYouGames = interactor.getForYouGames()

        return if (forYouGames.isNotEmpty())
            GamesListItem(
                params = GamesListItem.DisplayParams(
                    iconId = DrawableRes.ic_for_you
                ),
                games = forYouGames,
                title = translations.getOrNull("casino_2.headers.for_you_games"),
                paramsForAnalytics = ParamsForAnalytics("c_block_for_you")
            )
        else null
    }

    /**
     * The banner position and section pick the casino promo banners; hasBanners later decides
     * whether they are shown.
     */
    private suspend fun getPromotionBanners(): BannersItem {
        val bannersWithVersion = interactor.getBanners(
            position = BannerPosition.CasinoPromo,
            section = BannerSection.Casino
        )
        return BannersItem(bannersWithVersion)
    }

    /**
     * Top and recommended take their titles from StringRes titleId, so they need no translations.
     */
    private suspend fun getTopGamesBlock(): GamesListItem {
        return GamesListItem(
            params = GamesListItem.DisplayParams(
                titleId = StringRes.top_games,
                iconId = DrawableRes.ic_top,
                tabIdForMore = "all"
            ),
            games = interactor.getBlockGames("top"),
            paramsForAnalytics = ParamsForAnalytics("c_block_top")
        )
    }

    private suspend fun getRecommendedGamesBlock(): GamesListItem {
        return GamesListItem(
            params = GamesListItem.DisplayParams(
                titleId = StringRes.recommended_games,
                iconId = DrawableRes.ic_recommended,
                tabIdForMore = "all"
            ),
            games = interactor.getBlockGames("recommended"),
            paramsForAnalytics = ParamsForAnalytics("c_block_recommended")
        )
    }

    /**
     * Wraps the top providers for the row that is always added at the end of the blocks.
     */
    private suspend fun getTopProviders(): CasinoProvidersItem {
        val providers = interactor.getTopProviders()
        return CasinoProvidersItem(providers)
    }

}
