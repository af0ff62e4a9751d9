/*
 * Moxy view contract for game lists. The strategy annotations decide which calls the view state
 * replays to a reattached view.
 */
package casino.games.ui

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import casino.display.ListItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.SingleState

interface GamesView : MvpView, LoadingView, ErrorView {

    @AddToEndSingle
    fun setEmptyVisible(show: Boolean)

    /**
     * SingleState drops earlier queued commands, so a new full list discards older appends and
     * favorite changes.
     */
    @SingleState
    fun showGames(games: List<ListItem>)

    /**
     * Each append is kept and replayed in order after the latest full list.
     */
    @AddToEnd
    fun appendGames(games: List<ListItem>)

    @AddToEnd
    fun setFavorite(gameId: Long, favorite: Boolean)
}
