package app.quavera.newgames

import io.monolith.feature.casino.games.list.quavera.presentation.newgames.QuaveRaNewGamesPresenter
import garvaria.QuaveRaGamesFragment
import moxy.ktx.moxyPresenter

/**
 * Reuses the live casino games list UI and swaps in the new-games presenter.
 */
class QuaveRaNewGamesFragment : QuaveRaGamesFragment(), QuaveRaNewGamesView {

    /**
     * The presenter is taken from the fragment's scope, and moxy keeps it across recreation.
     */
    override val presenter: QuaveRaNewGamesPresenter by moxyPresenter<QuaveRaNewGamesPresenter> { scope.get() }

    companion object {

        fun createFragment(): QuaveRaNewGamesFragment {
            return QuaveRaNewGamesFragment()
        }
    }
}
