package casino.quavera.recent

import io.monolith.feature.casino.games.list.quavera.presentation.recently.QuaveRaRecentlyGamesPresenter
import garvaria.QuaveRaGamesFragment
import moxy.ktx.moxyPresenter

/**
 * Reuses the live casino games screen; only the presenter differs, resolved from this fragment's
 * scope.
 */
class QuaveRaRecentlyGamesFragment : QuaveRaGamesFragment(), QuaveRaRecentlyGamesView {

    override val presenter: QuaveRaRecentlyGamesPresenter by moxyPresenter {
        scope.get()
    }

    companion object {

        fun create(): QuaveRaRecentlyGamesFragment {
            return QuaveRaRecentlyGamesFragment()
        }
    }
}
