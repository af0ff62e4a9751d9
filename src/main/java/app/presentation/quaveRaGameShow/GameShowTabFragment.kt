package app.presentation.quaveRaGameShow

import io.monolith.feature.casino.games.list.quavera.presentation.gameshow.LiveCasinoGameShowPresenter
import garvaria.BaseLiveCasinoGamesFragment
import moxy.ktx.moxyPresenter

/**
 * Its Moxy presenter is taken from the fragment's Koin scope, and create() returns a new instance
 * with no arguments.
 */
class GameShowTabFragment : BaseLiveCasinoGamesFragment(), LiveCasinoGameShowView {

  companion object {
    fun create(): GameShowTabFragment {
      return GameShowTabFragment()
    }
  }

  override val presenter: LiveCasinoGameShowPresenter by moxyPresenter { scope.get<LiveCasinoGameShowPresenter>() }
}
