/*
 * Games block state: a shimmer flag and an optional game list with its count label.
 */
package casino.games

import app.core.empty.BaseUiState
import casino.display.ListItem

data class CasinoGamesBlockUiState(
    val animateShimmers: Boolean = false,
    val gameList: GameList? = null
) : BaseUiState() {
    data class GameList(val games: List<ListItem> = listOf(), val gamesCount: String = "8000+")
}
