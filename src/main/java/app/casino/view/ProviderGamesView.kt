/*
 * Extends the games view contract with a replayable title-setting command.
 */
package app.casino.view

import casino.games.ui.GamesView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface ProviderGamesView : GamesView {

    @AddToEndSingle
    fun setTitle(title: String)
}
