/*
 * Casino games list screen whose presenter is a CasinoRecentlyPresenter taken from the fragment's
 * scope and kept by Moxy.
 */
package app.casino.recently

import app.casino.list.CasinoGamesFragment
import io.monolith.feature.casino.games.list.casino.presentation.recently.CasinoRecentlyPresenter
import moxy.ktx.moxyPresenter

class CasinoRecentlyFragment : CasinoGamesFragment(), CasinoRecentlyView {

    companion object {
        fun newInstance() = CasinoRecentlyFragment()
    }

    override val presenter: CasinoRecentlyPresenter by moxyPresenter { scope.get() }
}
