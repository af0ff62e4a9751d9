/*
 * Tab fragment that lists TV live casino games. Its presenter is resolved from the fragment's
 * scope and registered with Moxy under a tag built from the presenter's class name.
 */
package itemlist

import io.monolith.feature.casino.games.list.quavera.presentation.tvgames.LiveCasinoTvGamesPresenter
import garvaria.BaseLiveCasinoGamesFragment
import moxy.ktx.moxyPresenter

class TvGamesTabFragment : BaseLiveCasinoGamesFragment(), ItemListView {
    companion object {
        fun create() = TvGamesTabFragment()
    }

    /**
     * Moxy runs this factory only when no presenter is already stored under the tag.
     */
    override val presenter: LiveCasinoTvGamesPresenter by moxyPresenter(LiveCasinoTvGamesPresenter::class.java.name + ".presenter") {
        scope.get(LiveCasinoTvGamesPresenter::class) as LiveCasinoTvGamesPresenter
    }

    fun providePresenter(): LiveCasinoTvGamesPresenter {
        return presenter
    }
}
