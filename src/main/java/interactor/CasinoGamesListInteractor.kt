/*
 * Fetches casino game lists, providers and translations from a casino repository, and passes each
 * game list through the inherited favorite-enabled, favorite and currency steps before returning
 * it. Each fetch reads the current currency first, sends it with the request and applies it again
 * to the result. The block, top-game and provider lookups turn exceptions into empty lists, while
 * the paged, new and recent lookups let them reach the caller. The paged lookup merges filters
 * from a category tab with the caller's own arguments, and logStatus ends the casino performance
 * trace with a status.
 */
package interactor

import app.repository.ActivityStateStore
import app.repository.BannerRepository
import app.repository.CasinoRepository2
import app.repository.ConfigProvider
import app.repository.CyberSettingsListener
import app.repository.FavoriteCasinoRepository
import app.repository.PerformanceTraceController
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import games.BaseGamesListInteractor
import interactors.CurrencyInteractor
import category.CasinoCategory
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CasinoGames
import brarono.app.core.data.model.casino.CasinoProvider
import brarono.app.core.data.model.casino.filter.CasinoFilterQuery
import brarono.app.core.data.model.casino.filter.CategoryFilterArg
import brarono.app.core.data.model.casino.filter.FeatureFilterArg
import brarono.app.core.data.model.casino.filter.GenreFilterArg
import brarono.app.core.data.model.casino.filter.ProviderFilterArg

/**
 * isForYouGamesEnabled is fixed at construction and gates getForYouGames for the whole life of the
 * instance; constructor parameters without private val are handed to the base class and reached
 * through its members.
 */
class CasinoGamesListInteractor(
    private val casinoRepository: CasinoRepository2,
    bannersRepository: BannerRepository,
    favoriteCasinoRepository: FavoriteCasinoRepository,
    profileRepository: UserSettingsRepository,
    private val firebasePerformanceRepository: PerformanceTraceController,
    currencyInteractor: CurrencyInteractor,
    shortcutRepository: CyberSettingsListener,
    private val translationsRepository: TranslationRepository,
    private val appRepository: ActivityStateStore,
    private val featureToggleRepository: ConfigProvider,
    private val isForYouGamesEnabled: Boolean
) : BaseGamesListInteractor(
    bannersRepository = bannersRepository,
    favoriteCasinoRepository = favoriteCasinoRepository,
    profileRepository = profileRepository,
    currencyInteractor = currencyInteractor,
    shortcutRepository = shortcutRepository
) {

    fun selectTab(tab: String) {
        casinoRepository.selectTab(tab)
    }

    suspend fun getBlockGames(blockId: String): List<CasinoGame> {
        val currency = currencyInteractor.getCurrency()
        // Any exception from the repository or the enrichment chain gives an empty list, so
        // callers cannot tell a failure from an empty block; the currency read above sits outside
        // the try, so its failures still propagate.
        return try {
            casinoRepository.getBlockGames(blockId = blockId, currency = currency)
                .applyFavoriteEnabled()
                .applyFavorites()
                .applyCurrency(currency)
                .games
        } catch (err: Exception) {
            emptyList()
        }
    }

    suspend fun getForYouGames(): List<CasinoGame> {
        // Both the feature flag and an authorized profile are needed; otherwise no request is made
        // at all.
        if (!isForYouGamesEnabled || !profileRepository.isAuthorized()) {
            return emptyList()
        }
        val currency = currencyInteractor.getCurrency()
        val games = try {
            casinoRepository.getTopGames(
                currency = currency,
                productTypes = listOf("casino", "virtual_sport", "fast_games")
            )
                .applyFavoriteEnabled()
                .applyFavorites()
                .applyCurrency(currency)
                .games
        } catch (err: Exception) {
            emptyList()
        }
        // A short list is dropped whole: 5 games return an empty list, 6 return all six, and a
        // failed request also ends here as empty.
        return if (games.size < 6) {
            emptyList()
        } else {
            games
        }
    }

    suspend fun getGames(
        page: Int,
        limit: Int,
        providers: List<Long>? = null,
        genres: List<Long>? = null,
        categories: List<Long>? = null,
        features: List<Long>? = null,
        tab: CasinoCategory? = null,
        productTypes: List<String>? = null
    ): CasinoGames {
        val currency = currencyInteractor.getCurrency()
        // The tab's five fields form a query that the repository resolves into typed filter args;
        // with no tab, tabArgs is null and every arg list below is null too.
        val tabArgs = tab?.let {
            CasinoFilterQuery(it.pageName, it.filterCategory, it.filterType, it.filterSource, it.filterSection)
        }?.let {
            casinoRepository.getFilterArgs(it)
        }
        // Filter args resolved from the tab take precedence over the explicit arguments
        val argProviders = tabArgs?.filterIsInstance<ProviderFilterArg>()?.map { it.id }?.ifEmpty { null }
        // ifEmpty turns an empty id list into null, so a tab that yields no genre args falls back
        // to the caller's genres rather than sending an empty list.
        val argGenres = tabArgs?.filterIsInstance<GenreFilterArg>()?.map { it.id }?.ifEmpty { null }
        val argCategories = tabArgs?.filterIsInstance<CategoryFilterArg>()?.map { it.id }?.ifEmpty { null }
        val argFeatures = tabArgs?.filterIsInstance<FeatureFilterArg>()?.map { it.id }?.ifEmpty { null }
        // Categories and features fall back three levels: resolved args, then the tab's
        // filterCategory or filterSource, then the caller's list, so a tab with a non-null
        // filterCategory but no CategoryFilterArg still overrides the caller's categories.
        val categories1 = argCategories ?: tab?.filterCategory ?: categories
        val features1 = argFeatures ?: tab?.filterSource ?: features
        // Product types skip the resolved args: the tab's filterType wins, then the caller's list,
        // then only "casino".
        val productTypes1 = tab?.filterType ?: (productTypes ?: listOf("casino"))
        return casinoRepository.getGames(
            page = page,
            limit = limit,
            providers = argProviders ?: providers,
            genres = argGenres ?: genres,
            categories = categories1,
            features = features1,
            currency = currency,
            productTypes = productTypes1
        )
            .applyFavoriteEnabled()
            .applyFavorites()
            .applyCurrency(currency)
    }

    suspend fun getMexicanGames(blockId: String): List<CasinoGame> {
        // Returns an empty list without a request unless isClaimed() is true; otherwise it behaves
        // like getBlockGames.
        if (!appRepository.isClaimed()) {
            return emptyList()
        }
        return getBlockGames(blockId)
    }

    suspend fun getNewGames(): CasinoGames {
        val currency = currencyInteractor.getCurrency()
        // There is no try here, so repository failures reach the caller, as in getRecentlyGames
        // below.
        return casinoRepository.getNewGames(currency = currency)
            .applyFavoriteEnabled()
            .applyFavorites()
            .applyCurrency(currency)
    }

    suspend fun getRecentlyGames(): CasinoGames {
        val currency = currencyInteractor.getCurrency()
        return casinoRepository.getRecentlyGames(currency = currency, productType = "casino")
            .applyFavoriteEnabled()
            .applyFavorites()
            .applyCurrency(currency)
    }

    suspend fun getTopProviders(): List<CasinoProvider> {
        val currency = currencyInteractor.getCurrency()
        return try {
            // Providers are asked for across seven product types, and at most the first ten are
            // kept in the order the repository returns them.
            casinoRepository.getProviders(
                currency = currency,
                productTypes = listOf("casino", "fast_games", "virtual_sport", "live_casino", "live_games", "poker", "special")
            ).providers.take(10)
        } catch (err: Exception) {
            emptyList()
        }
    }

    suspend fun getTranslations(): Translations = translationsRepository.getTranslations()

    fun logStatus(status: String) {
        // The status string is passed unchanged to stopCasinoTrace.
        firebasePerformanceRepository.stopCasinoTrace(status)
    }
}
