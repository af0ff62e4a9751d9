/*
 * Reuses the casino games list fragment unchanged, supplying only a CasinoNewPresenter that Moxy
 * obtains from scope.get() and keeps across recreation.
 */
package app.casino.newgames

import app.casino.list.CasinoGamesFragment
import io.monolith.feature.casino.games.list.casino.presentation.newgames.CasinoNewPresenter
import moxy.ktx.moxyPresenter

class CasinoNewFragment : CasinoGamesFragment(), CasinoNewView {

    companion object {
        fun create(): CasinoNewFragment = CasinoNewFragment()
    }

    override val presenter: CasinoNewPresenter by moxyPresenter { scope.get() }
}
