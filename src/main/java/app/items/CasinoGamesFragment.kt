/*
 * Creates the casino games list screen for one category and passes that category through the
 * fragment arguments so the presenter can be built from it.
 */
package app.items

import androidx.core.os.bundleOf
import category.CasinoCategory
import io.monolith.feature.casino.games.list.casino.presentation.category.CasinoGamesPresenter
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class CasinoGamesFragment : app.casino.list.CasinoGamesFragment(), CasinoGamesView {

    companion object {
        fun newInstance(tab: CasinoCategory) =
            CasinoGamesFragment().apply {
                arguments = bundleOf(
                    "tab" to tab
                )
            }
    }

    /**
     * Reads the category back under the same "tab" key that newInstance writes, so a fragment
     * created without newInstance fails here.
     */
    override val presenter: CasinoGamesPresenter by moxyPresenter {
        scope.get {
            parametersOf(
                requireArguments().getSerializable("tab") as CasinoCategory
            )
        }
    }

}
