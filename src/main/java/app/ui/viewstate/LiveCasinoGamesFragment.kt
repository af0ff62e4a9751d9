/*
 * Shows live casino games for one category. newInstance stores the category under the "tab"
 * argument key, and the presenter is then resolved from the Koin scope with that category as its
 * parameter.
 */
package app.ui.viewstate

import androidx.core.os.bundleOf
import garvaria.BaseLiveCasinoGamesFragment
import app.casino.categories.CasinoCategory
import io.monolith.feature.casino.games.list.quavera.presentation.category.LiveCasinoGamesPresenter
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class LiveCasinoGamesFragment : BaseLiveCasinoGamesFragment(), LiveCasinoGamesView {
	override val presenter: LiveCasinoGamesPresenter by moxyPresenter {
		// requireArguments throws when there are no arguments, so instances must come from
		// newInstance, and this key must match the one written there.
		scope.get<LiveCasinoGamesPresenter> { parametersOf(requireArguments().getSerializable("tab") as CasinoCategory) }
	}

	companion object {
		fun newInstance(tab: CasinoCategory) =
			LiveCasinoGamesFragment().apply {
				arguments = bundleOf("tab" to tab)
			}
	}
}
