/*
 * Hosts the Poker casino game screen and works like the Aviator fragment, minus the error dialog.
 * The presenter comes from the scope with the force-demo flag stored in the arguments, and the
 * Poker drawer entry is reported as selected.
 */
package app.games.mvp

import org.koin.core.parameter.parametersOf
import androidx.core.os.bundleOf
import app.core.viewmodel.DrawerController
import io.monolith.feature.casino.play.presentation.special.PokerGamePresenter
import brarono.app.core.data.model.drawer.DrawerItemId
import moxy.ktx.MoxyKtxDelegate

class PokerGameFragment : BaseCasinoGameFragment(), PokerView, DrawerController {
    private val presenterDelegate: MoxyKtxDelegate<PokerGamePresenter> = MoxyKtxDelegate(
        mvpDelegate,
        "${PokerGamePresenter::class.java.getName()}.presenter",
    ) {
        scope.get(PokerGamePresenter::class, null) { parametersOf(requireArguments().getBoolean("ARG_FORCE_DEMO")) } as PokerGamePresenter
    }
    override val presenter: PokerGamePresenter
            by presenterDelegate

    companion object {
        fun newInstance(forceDemo: Boolean): PokerGameFragment {
            val fragment: PokerGameFragment = PokerGameFragment()
            // Arguments survive fragment recreation, so the flag stays readable when the presenter
            // factory runs later.
            fragment.arguments = bundleOf("ARG_FORCE_DEMO" to forceDemo)
            return fragment
        }
    }

    override fun getSelectedDrawerItem(): DrawerItemId {
        return DrawerItemId.POKER
    }

}
