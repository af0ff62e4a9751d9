/*
 * Declares the banner command, and AddToEndSingle keeps only the latest banner set for reattached
 * views.
 */
package app.casino.mexicangames

import casino.games.ui.GamesView
import brarono.app.core.data.model.banners.BannersWithVersion
import moxy.viewstate.strategy.alias.AddToEndSingle

interface MexicanGamesListView : GamesView {

    @AddToEndSingle
    fun showBanners(casinoBanners: BannersWithVersion)

}
