/*
 * Signal that carries a game id and the favorite flag to apply to it.
 */
package casino.games

data class AddOrRemoveFavoriteGame(val gameId: Long, val favorite: Boolean) : CasinoGamesUiSignal
