package app.quavera.newgames

import io.monolith.feature.casino.games.list.quavera.presentation.newgames.LiveCasinoNewGamesPresenter
import garvaria.BaseLiveCasinoGamesFragment
import moxy.ktx.moxyPresenter

/**
 * Reuses the live casino games list UI and swaps in the new-games presenter.
 */
class LiveCasinoNewGamesFragment : BaseLiveCasinoGamesFragment(), LiveCasinoNewGamesView {

    /**
     * The presenter is taken from the fragment's scope, and moxy keeps it across recreation.
     */
    override val presenter: LiveCasinoNewGamesPresenter by moxyPresenter<LiveCasinoNewGamesPresenter> { scope.get() }

    companion object {

        fun createFragment(): LiveCasinoNewGamesFragment {
            return LiveCasinoNewGamesFragment()
        }
    }
}
