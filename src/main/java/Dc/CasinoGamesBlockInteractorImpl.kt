/*
 * Implements the games block by asking the currency interactor for the current currency, loading
 * games for it from the casino repository, then changing each game in place before returning that
 * same object. The in-place passes set the favorite-enabled flag, the favorite state and the
 * currency. Adding or removing a favorite first writes to the favorite repository, then makes one
 * navigation call on the main dispatcher, chosen by the action and by isQuaveRa. Logging a status
 * ends the home screen performance trace.
 */
package Dc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import app.repository.CasinoRepository2
import app.repository.CyberSettingsListener
import app.repository.FavoriteCasinoRepository
import app.repository.PerformanceTraceController
import app.repository.UserSettingsRepository
import interactors.CurrencyInteractor
import brarono.app.core.data.model.casino.CasinoGames

class CasinoGamesBlockInteractorImpl(
    private val casinoRepository: CasinoRepository2,
    private val favoriteCasinoRepository: FavoriteCasinoRepository,
    private val profileRepository: UserSettingsRepository,
    private val shortcutRepository: CyberSettingsListener,
    private val firebasePerformanceRepository: PerformanceTraceController,
    private val currencyInteractor: CurrencyInteractor
) : CasinoGamesBlockInteractor {

    /**
     * Taken once when the object is built, so every getFavoriteUpdates call returns this same flow
     * instance.
     */
    private val favoriteUpdatesFlow: Flow<Pair<Long, Boolean>> = favoriteCasinoRepository.getFavoriteGamesFlow()

    override fun logStatus(status: String) {
        firebasePerformanceRepository.stopHomeScreenTrace(status)
    }

    override fun getFavoriteUpdates(): Flow<Pair<Long, Boolean>> {
        return favoriteUpdatesFlow
    }

    override suspend fun getCasinoTopGames(): CasinoGames {
        val currency = currencyInteractor.getCurrency()
        val games = casinoRepository.getBlockGames("top", currency)
        // The helpers mutate and return the same object, so the nesting only fixes their order:
        // favorite-enabled, then favorite state, then currency.
        return applyCurrency(applyFavoriteState(applyFavoriteEnabled(games)), currency)
    }

    override suspend fun getLiveCasinoTopGames(): CasinoGames {
        val currency = currencyInteractor.getCurrency()
        val games = casinoRepository.getGames(
            currency = currency,
            productTypes = listOf("live_casino")
        )
        return applyCurrency(applyFavoriteState(applyFavoriteEnabled(games)), currency)
    }

    override suspend fun addOrRemoveFavorite(gameId: Long, favorite: Boolean, isQuaveRa: Boolean) {
        if (favorite) {
            favoriteCasinoRepository.addFavorite(gameId, isQuaveRa)
            // Runs only after addFavorite returns. With isQuaveRa true it calls openPromotions,
            // otherwise openSettings.
            withContext(Dispatchers.Main) {
                if (isQuaveRa) {
                    shortcutRepository.openPromotions()
                } else {
                    shortcutRepository.openSettings()
                }
            }
        } else {
            favoriteCasinoRepository.removeFavorite(gameId, isQuaveRa)
            // Removal mirrors adding: with isQuaveRa true it calls openLogin, otherwise
            // closeScreen.
            withContext(Dispatchers.Main) {
                if (isQuaveRa) {
                    shortcutRepository.openLogin()
                } else {
                    shortcutRepository.closeScreen()
                }
            }
        }
    }

    protected fun applyCurrency(games: CasinoGames, currency: String): CasinoGames {
        // Overwrites any currency already on each game with the one passed in.
        games.games.forEach { game -> game.currency = currency }
        return games
    }

    protected fun applyFavoriteEnabled(games: CasinoGames): CasinoGames {
        // The profile value is queried again for every game, and the result is written to each
        // one.
        games.games.forEach { game -> game.favoriteEnabled = profileRepository.isDarkTheme() }
        return games
    }

    protected fun applyFavoriteState(games: CasinoGames): CasinoGames {
        // Looks up favorite status by game id, one repository call per game; an empty list makes
        // no calls.
        games.games.forEach { game -> game.favorite = favoriteCasinoRepository.isFavoriteGame(game.id) }
        return games
    }
}
