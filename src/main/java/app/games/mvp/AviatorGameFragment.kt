/*
 * Hosts the Aviator casino game screen. The fragment gets its presenter from the scope and passes
 * it the force-demo flag stored in its arguments. It marks the Aviator drawer entry as selected
 * and shows errors reported by the presenter in a message dialog. Create it through newInstance so
 * that the argument bundle exists before the presenter is first built.
 */
package app.games.mvp

import org.koin.core.parameter.parametersOf
import androidx.core.os.bundleOf
import dialog.MessageDialog
import app.core.viewmodel.DrawerController
import io.monolith.feature.casino.play.presentation.special.AviatorGamePresenter
import brarono.app.core.data.model.drawer.DrawerItemId
import moxy.ktx.MoxyKtxDelegate

class AviatorGameFragment : BaseCasinoGameFragment(), AviatorView, DrawerController {
    private val presenterDelegate: MoxyKtxDelegate<AviatorGamePresenter> = MoxyKtxDelegate(
        mvpDelegate,
        "${AviatorGamePresenter::class.java.getName()}.presenter",
    ) {
        // This runs only when the presenter is first needed, and the stored boolean becomes the
        // presenter's construction parameter.
        scope.get(AviatorGamePresenter::class, null) { parametersOf(requireArguments().getBoolean("ARG_FORCE_DEMO")) } as AviatorGamePresenter
    }
    override val presenter: AviatorGamePresenter
            by presenterDelegate

    companion object {
        fun newInstance(forceDemo: Boolean): AviatorGameFragment {
            val fragment: AviatorGameFragment = AviatorGameFragment()
            fragment.arguments = bundleOf("ARG_FORCE_DEMO" to forceDemo)
            return fragment
        }
    }

    override fun getSelectedDrawerItem(): DrawerItemId {
        return DrawerItemId.AVIATOR
    }

    override fun showErrorDialog(description: String) {
        MessageDialog.newInstance(
            description
        ).show(requireActivity().supportFragmentManager, MessageDialog::class.simpleName)
    }
}
