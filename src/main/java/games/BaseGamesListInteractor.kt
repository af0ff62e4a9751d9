/*
 * Base for game-list interactors. It flips a game's favorite state in the favorites repository,
 * then makes one of four listener calls on the main dispatcher, chosen by the new state and the
 * isQuaveRa flag. Subclasses change a CasinoGames result in place through the protected extension
 * helpers, which can be chained. Banners come straight from BannerRepository.
 */
package games

import app.repository.BannerRepository
import app.repository.CyberSettingsListener
import app.repository.FavoriteCasinoRepository
import app.repository.UserSettingsRepository
import interactors.CurrencyInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.data.model.banners.BannersWithVersion
import brarono.app.core.data.model.casino.CasinoGames

abstract class BaseGamesListInteractor(
    private val bannersRepository: BannerRepository,
    protected val favoriteCasinoRepository: FavoriteCasinoRepository,
    protected val profileRepository: UserSettingsRepository,
    protected val currencyInteractor: CurrencyInteractor,
    protected val shortcutRepository: CyberSettingsListener,
) {

    /**
     * Read once at construction, so every caller shares the flow the repository returned.
     */
    val favoriteIds = favoriteCasinoRepository.getFavoriteGamesFlow()

    /**
     * Example: favorite=false with isQuaveRa=true removes the game and then calls openHistory,
     * while favorite=true with isQuaveRa=false adds it and then calls openSettings.
     */
    suspend fun addOrRemoveFavorite(gameId: Long, favorite: Boolean, isQuaveRa: Boolean) {
        if (!favorite) {
            favoriteCasinoRepository.removeFavorite(gameId, isQuaveRa)
            // The repository update finishes before the listener is called on the main dispatcher.
            withContext(Dispatchers.Main) {
                if (isQuaveRa) {
                    shortcutRepository.openHistory()
                } else {
                    shortcutRepository.openProfile()
                }
            }
        } else {
            favoriteCasinoRepository.addFavorite(gameId, isQuaveRa)
            withContext(Dispatchers.Main) {
                if (isQuaveRa) {
                    shortcutRepository.openPromotions()
                } else {
                    shortcutRepository.openSettings()
                }
            }
        }
    }

    protected fun CasinoGames.applyCurrency(currency: String): CasinoGames {
        // apply changes and returns the same instance, which lets the helpers chain.
        return apply {
            games.forEach { it.currency = currency }
        }
    }

    protected fun CasinoGames.applyFavoriteEnabled(): CasinoGames {
        return apply { games.forEach { game -> game.favoriteEnabled = profileRepository.isDarkTheme() } }
    }

    protected fun CasinoGames.applyFavorites(): CasinoGames {
        return apply {
            games.forEach { it.favorite = favoriteCasinoRepository.isFavoriteGame(it.id) }
        }
    }

    suspend fun getBanners(
        position: BannerPosition,
        section: BannerSection,
    ): BannersWithVersion {
        return bannersRepository.getBanners(position, section)
    }

}
