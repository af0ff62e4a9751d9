package casino.quavera.recent

import io.monolith.feature.casino.games.list.quavera.presentation.recently.LiveCasinoRecentlyGamesPresenter
import garvaria.BaseLiveCasinoGamesFragment
import moxy.ktx.moxyPresenter

/**
 * Reuses the live casino games screen; only the presenter differs, resolved from this fragment's
 * scope.
 */
class LiveCasinoRecentlyGamesFragment : BaseLiveCasinoGamesFragment(), LiveCasinoRecentlyGamesView {

    override val presenter: LiveCasinoRecentlyGamesPresenter by moxyPresenter {
        scope.get()
    }

    companion object {

        fun create(): LiveCasinoRecentlyGamesFragment {
            return LiveCasinoRecentlyGamesFragment()
        }
    }
}
