/*
 * Adds suggestion display to the combined search and games views.
 */
package casino.search.ui

import app.core.viewmodel.SearchView2
import casino.games.ui.GamesView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface SearchGamesView : SearchView2, GamesView {

    /**
     * Moxy keeps only the latest list and replays it on reattach.
     */
    @AddToEndSingle
    fun showSuggestions(words: List<String>)
}
