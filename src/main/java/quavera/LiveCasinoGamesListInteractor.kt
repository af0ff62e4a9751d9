package quavera

import app.casino.categories.CasinoCategory
import games.BaseGamesListInteractor
import interactors.CurrencyInteractor
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CasinoGames
import brarono.app.core.data.model.casino.filter.DealerLanguageFilterArg
import brarono.app.core.data.model.casino.filter.LiveCasinoFilterQuery
import brarono.app.core.data.model.casino.filter.ProviderFilterArg
import app.repository.ActivityStateStore
import app.repository.BannerRepository
import app.repository.CasinoRepository2
import app.repository.CyberSettingsListener
import app.repository.FavoriteCasinoRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository

class LiveCasinoGamesListInteractor(
    private val casinoRepository: CasinoRepository2,
    bannersRepository: BannerRepository,
    favoriteCasinoRepository: FavoriteCasinoRepository,
    profileRepository: UserSettingsRepository,
    currencyInteractor: CurrencyInteractor,
    shortcutRepository: CyberSettingsListener,
    private val translationsRepository: TranslationRepository,
    private val appRepository: ActivityStateStore
) : BaseGamesListInteractor(bannersRepository, favoriteCasinoRepository, profileRepository, currencyInteractor, shortcutRepository) {

    suspend fun getBlockGames(blockId: String, productType: String?): CasinoGames {
        // The currency is read once and used for both the request and applyCurrency, so prices
        // match the currency that was asked for.
        val currency = currencyInteractor.getCurrency()
        // Any failure from the repository or the mapping yields an empty list rather than an
        // exception. getNewGames, getRecentlyGames, getGames and getTvGames do not catch, so their
        // errors reach the caller.
        return try {
            val game = casinoRepository.getBlockGames(
                blockId = blockId,
                currency = currency,
                productType = productType,
            )

            // Favorite flags are set before the currency is applied. Every loader in this class
            // uses this same chain, so game lists look the same wherever they are shown.
            game.applyFavoriteEnabled().applyFavorites().applyCurrency(currency)
        } catch (e: Exception) {
            CasinoGames(emptyList())
        }
    }

    suspend fun getNewGames(
        page: Int,
        limit: Int,
    ): CasinoGames {
        val currency = currencyInteractor.getCurrency()
        return casinoRepository.getNewGames(
            page = page,
            limit = limit,
            currency = currency,
            productType = "live_casino",
        ).let { it.applyFavoriteEnabled().applyFavorites().applyCurrency(currency) }
    }

    suspend fun getRecentlyGames(): CasinoGames =
        currencyInteractor.getCurrency().let { currency ->
            casinoRepository.getRecentlyGames(
                currency = currency,
                productType = "live_casino"
            ).let { it.applyFavoriteEnabled().applyFavorites().applyCurrency(currency) }
        }

    suspend fun getTranslations(): Translations = translationsRepository.getTranslations()

    /**
     * The mexican block is loaded only when appRepository.isClaimed() is true. Otherwise the
     * result is an empty list and no request is made.
     */
    suspend fun getMexicanGames(): CasinoGames {
        return if (appRepository.isClaimed()) {
            getBlockGames("mexican", "live_casino")
        } else {
            CasinoGames(emptyList())
        }
    }

    suspend fun getGames(
        page: Int,
        limit: Int,
        categories: List<Long>? = null,
        tags: List<Long>? = null,
        providers: List<Long>? = null,
        tab: CasinoCategory? = null
    ): CasinoGames {
        val currency = currencyInteractor.getCurrency()

        val query = tab?.let {
            LiveCasinoFilterQuery(
                path = it.id,
                categories = it.categories,
                tags = it.tags,
                filterGroupsTypes = it.filterGroupsTypes,
            )
        }

        val filtersArgs = query?.let { casinoRepository.getFilterArgs(it) }
        // Providers resolved from the tab's filters take precedence over the passed ones
        val ids = filtersArgs
            ?.filterIsInstance<ProviderFilterArg>()
            ?.takeIf { it.isNotEmpty() }
            ?.map { it.id }

        val dealerLangs = filtersArgs
            ?.filterIsInstance<DealerLanguageFilterArg>()
            ?.takeIf { it.isNotEmpty() }
            ?.map { it.id }

        // Provider ids resolved from the tab's filters replace the providers argument. The passed
        // providers are used only when no tab was given or the filters held no ProviderFilterArg.
        // Categories and tags always come from the arguments, never from the tab.
        return casinoRepository.getGames(
            page = page,
            limit = limit,
            providers = ids ?: providers,
            categories = categories,
            tags = tags,
            currency = currency,
            productTypes = listOf("live_casino", "live_games"),
            languages = dealerLangs,
        ).let { it.applyFavoriteEnabled().applyFavorites().applyCurrency(currency) }
    }

    fun selectTab(tab: String) {
        casinoRepository.openTab(tab)
    }

    suspend fun getTvGames(
        page: Int,
        limit: Int,
        tab: CasinoCategory?
    ): CasinoGames {
        val currency = currencyInteractor.getCurrency()

        val query = tab?.let {
            LiveCasinoFilterQuery(
                path = it.id,
                categories = it.categories,
                tags = it.tags,
                filterGroupsTypes = it.filterGroupsTypes,
            )
        }
        val filtersArgs = query?.let { casinoRepository.getFilterArgs(it) }
        val ids = filtersArgs?.filterIsInstance<ProviderFilterArg>()
            ?.takeIf { it.isNotEmpty() }
            ?.map { it.id }

        // Only provider ids from the tab's filters are applied here, with no fallback. Dealer
        // languages are ignored, and so are categories and tags. With no tab, or no providers in
        // its filters, the provider ids are null.
        val topGames = casinoRepository.getGames(
            page, limit, ids,
            productTypes = listOf("live_games"),
            currency = currency
        ).let { it.applyFavoriteEnabled().applyFavorites().applyCurrency(currency) }

        return topGames
    }

    /**
     * Only the games list is returned. On any error the result is an empty list.
     */
    suspend fun getTopGames(): List<CasinoGame> {
        val currency = currencyInteractor.getCurrency()
        return try {
            casinoRepository.getJackpotGames(currency, productType = "live_casino").let {
                it.applyFavoriteEnabled().applyFavorites().applyCurrency(currency)
            }.games
        } catch (e: Exception) {
            emptyList()
        }
    }
}
