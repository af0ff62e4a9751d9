/*
 * Reuses the casino games list screen as is, swapping in a lottery presenter that Moxy resolves
 * from the fragment's scope.
 */
package app.casino.lottery

import app.casino.list.CasinoGamesFragment
import app.casino.list.CasinoGamesView
import io.monolith.feature.casino.games.list.casino.presentation.lottery.CasinoLotteryPresenter
import moxy.ktx.moxyPresenter

class CasinoLotteryFragment : CasinoGamesFragment(), CasinoGamesView {

    companion object Factory {
        fun create() = CasinoLotteryFragment()
    }

    override val presenter: CasinoLotteryPresenter by moxyPresenter { scope.get(CasinoLotteryPresenter::class, null, null) }
}
