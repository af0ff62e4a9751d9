package app.presentation.items

import android.os.Bundle
import android.view.View
import io.monolith.feature.casino.games.list.quavera.presentation.popular.LiveCasinoPopularPresenter
import garvaria.BaseLiveCasinoGamesFragment
import moxy.ktx.moxyPresenter

class LiveCasinoPopularFragment : BaseLiveCasinoGamesFragment(), LiveCasinoPopularView {

    /**
     * The presenter comes from Koin with no qualifier or parameters and is held by Moxy, so it
     * outlives view recreation.
     */
    override val presenter: LiveCasinoPopularPresenter by moxyPresenter {
        scope.get(LiveCasinoPopularPresenter::class, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after super.onViewCreated, which is expected to set up the adapter; each view
        // creation rebinds the click to this presenter.
        adapter.onLinkClick = presenter::selectTab
    }

    companion object {
        fun createInstance(): LiveCasinoPopularFragment = LiveCasinoPopularFragment()
    }
}
