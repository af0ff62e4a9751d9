/*
 * Shows a warning dialog whose message starts empty and is filled in when the presenter calls
 * showDescription. The presenter is taken from the fragment's Koin scope and kept by Moxy.
 */
package app.games.jetx

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import io.monolith.feature.casino.play.presentation.special.jetx.JetxWarningPresenter
import io.monolith.feature.casino.play.presentation.special.jetx.JetxWarningView
import moxy.MvpAppCompatDialogFragment
import moxy.ktx.moxyPresenter
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope

/** The Jetx warning dialog: the presenter's text and a button that closes it. */
class JetxWarningFragment : MvpAppCompatDialogFragment(), JetxWarningView, AndroidScopeComponent {

    override val scope: Scope by fragmentScope()

    private val presenter: JetxWarningPresenter by moxyPresenter { scope.get<JetxWarningPresenter>() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("")
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()

    /**
     * Because of the as? cast, the call does nothing when the dialog does not exist yet or is not
     * an AlertDialog.
     */
    override fun showDescription(description: String) {
        (dialog as? AlertDialog)?.setMessage(description)
    }
}
