/*
 * Supplies a casino games screen with banners, translations and the games of one block, each taken
 * from its own repository. getBlockGames first reads the current currency, then loads the block
 * and runs the result through three apply steps before handing back its games list.
 */
package app.casino2

import app.repository.BannerRepository
import app.repository.CasinoRepository2
import app.repository.CyberSettingsListener
import app.repository.FavoriteCasinoRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import games.BaseGamesListInteractor
import interactors.CurrencyInteractor
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.data.model.banners.BannersWithVersion
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CasinoGames
import kotlin.coroutines.cancellation.CancellationException

/**
 * Only bannersRepository is also kept as this class's own property; the favorite, profile,
 * currency and shortcut dependencies are passed straight to BaseGamesListInteractor.
 */
class MexicanGamesListInteractor(
    private val casinoRepository: CasinoRepository2,
    private val bannersRepository: BannerRepository,
    favoriteCasinoRepository: FavoriteCasinoRepository,
    profileRepository: UserSettingsRepository,
    currencyInteractor: CurrencyInteractor,
    shortcutRepository: CyberSettingsListener,
    private val translationsRepository: TranslationRepository,
) : BaseGamesListInteractor(
    bannersRepository,
    favoriteCasinoRepository,
    profileRepository,
    currencyInteractor,
    shortcutRepository,

    ) {
    /**
     * Passes position and section unchanged to the banner repository, so any failure reaches the
     * caller, unlike getBlockGames.
     */
    suspend fun getBanners2(position: BannerPosition, section: BannerSection): BannersWithVersion {
        return bannersRepository.getBanners(position, section);
    }

    suspend fun getBlockGames(blockId: String, productType: String?): List<CasinoGame> {
        // The currency is read outside the try, so a failure here propagates to the caller instead
        // of becoming an empty list.
        val currency = currencyInteractor.getCurrency()
        // Loading failures yield an empty list instead of an error
        return try {
            // The loaded block goes through applyFavoriteEnabled, then applyFavorites, then
            // applyCurrency with the same currency used for the request, and only then is its
            // games list taken.
            val games = casinoRepository.getBlockGames(blockId, currency, productType)
                .applyFavoriteEnabled()
                .applyFavorites()
                .applyCurrency(currency)
                .games
            games
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so the broad catch below cannot swallow it and let a
            // cancelled coroutine carry on as if the block were empty.
            throw e
        } catch (e: Exception) {
            // Any other exception is turned into an empty list, so callers cannot tell a
            // failure from a block with no games.
            listOf<CasinoGame>()
        }
    }

    suspend fun getTranslations(): Translations {
        return translationsRepository.getTranslations();
    }
}
