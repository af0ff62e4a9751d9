/*
 * Popular casino tab built on the shared game list fragment: the presenter comes from the
 * fragment's scope through moxy, adapter callbacks are routed to presenter methods once the view
 * exists, and every rendered game list is reported back as a success.
 */
package app.casino.popular

import android.os.Bundle
import android.view.View
import casino.display.ListItem
import app.casino.list.CasinoGamesFragment
import io.monolith.feature.casino.games.list.casino.presentation.popular.CasinoPopularPresenter
import moxy.ktx.moxyPresenter

class CasinoPopularFragment : CasinoGamesFragment(), CasinoPopularView {

    /**
     * Presenter method references bind to this instance.
     */
    override val presenter: CasinoPopularPresenter by moxyPresenter { scope.get<CasinoPopularPresenter>() }

    override fun showGames(games: List<ListItem>) {
        // Rendering happens first, so the success signal only follows a completed list update.
        super.showGames(games)
        presenter.notifySuccess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Base setup runs before the click handlers are assigned.
        super.onViewCreated(view, savedInstanceState)
        adapter.apply {
            onProviderClickListener = presenter::onProviderClick
            onLinkClick = presenter::openTab
            onTopProvidersClick = presenter::openProviders
            onEventsClick = presenter::openPromotions
            onBannerClick = presenter::openUrl
            onRealMoneyClickListener = presenter::onRealMoneyBadgeClick
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no creation state of its own.
         */
        fun createInstance() = CasinoPopularFragment()
    }
}
