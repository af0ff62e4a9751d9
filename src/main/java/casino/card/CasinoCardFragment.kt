/*
 * Declares the casino card screen as a subclass of the shared casino games list, with its
 * presenter created by Moxy and resolved from the fragment's dependency scope.
 */
package casino.card

import app.casino.list.CasinoGamesFragment
import io.monolith.feature.casino.games.list.casino.presentation.card.CasinoCardPresenter
import moxy.ktx.moxyPresenter

class CasinoCardFragment : CasinoGamesFragment(), CasinoCardView {

    /**
     * The Moxy delegate keeps one presenter for this view and builds it from the scope only when
     * none exists yet.
     */
    override val presenter: CasinoCardPresenter by moxyPresenter { scope.get<CasinoCardPresenter>() }

    companion object {
        fun newInstance(): CasinoCardFragment {
            return CasinoCardFragment()
        }
    }
}
