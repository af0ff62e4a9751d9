package itemlist

import io.monolith.feature.casino.games.list.quavera.presentation.tvgames.QuaveRaTvGamesPresenter
import garvaria.QuaveRaGamesFragment
import moxy.ktx.moxyPresenter

class TvGamesTabFragment : QuaveRaGamesFragment(), ItemListView {
    companion object {
        fun create() = TvGamesTabFragment()
    }

    /**
     * Moxy keeps the presenter under this tag, so the factory runs only when no presenter is
     * stored yet.
     */
    override val presenter: QuaveRaTvGamesPresenter by moxyPresenter(QuaveRaTvGamesPresenter::class.java.name + ".presenter") {
        scope.get(QuaveRaTvGamesPresenter::class) as QuaveRaTvGamesPresenter
    }

    fun providePresenter(): QuaveRaTvGamesPresenter {
        return presenter
    }
}
