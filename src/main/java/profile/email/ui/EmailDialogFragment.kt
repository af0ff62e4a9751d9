/*
 * Shows the email attach and detach steps inside a dialog whose one container swaps child
 * fragments. The start screen goes through the fragment arguments into the view model, which then
 * publishes the current ScreenFlow. renderState maps each value to one child fragment and
 * dismisses the dialog for any other value, including null.
 */
package profile.email.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.bootstrap.IdRes
import brarono.app.core.databinding.DialogDummyContainerBinding
import functions.TriFunction
import app.base.BaseUiStateDialogFragment
import brarono.app.core.data.model.profile.email.ScreenFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import profile.email.attach.ConfirmAttachFragment
import profile.email.attach.AttachEmailFragment
import profile.email.attach.AttachCompleteFragment
import email.detach.DetachEmailConfirmFragment
import email.detach.DetachEmailFragment

class EmailDialogFragment : BaseUiStateDialogFragment<DialogDummyContainerBinding, EmailAddressUiState, Any, EmailAddressViewModel>() {

    companion object {
        /**
         * The start screen is stored under "start_screen" so it survives when the fragment is
         * recreated; the view model factory below reads the same key.
         */
        fun newInstance(startScreen: ScreenFlow): EmailDialogFragment {
            return EmailDialogFragment().apply {
                arguments = bundleOf("start_screen" to startScreen)
            }
        }
    }

    override val viewModel: EmailAddressViewModel by viewModel {
        // requireArguments throws if the dialog was not built through newInstance, and the cast
        // expects the stored value to be a ScreenFlow.
        val startScreen = requireArguments().getSerializable("start_screen") as ScreenFlow
        parametersOf(startScreen)
    }

    override fun renderState(prevUiState: EmailAddressUiState?, uiState: EmailAddressUiState) {
        // A null screen falls through to else and closes the dialog, so when the interactor emits
        // null the flow ends.
        when (uiState.getScreen()) {
            ScreenFlow.Attach -> showAttachScreen()
            ScreenFlow.ConfirmAttach -> showConfirmAttachScreen()
            ScreenFlow.Detach -> showDetachScreen()
            ScreenFlow.ConfirmDetach -> showConfirmDetachScreen()
            ScreenFlow.CompleteAttach -> showCompleteAttachScreen()
            else -> dismiss()
        }
    }

    /**
     * Each show method replaces whatever is in the container without adding to the back stack, so
     * Back does not return to the previous step. The commit is asynchronous, so the swap happens a
     * little later.
     */
    private fun showAttachScreen() {
        childFragmentManager.beginTransaction()
            .replace(IdRes.container, AttachEmailFragment.newInstance())
            .commit()
    }

    private fun showConfirmAttachScreen() {
        childFragmentManager.beginTransaction()
            .replace(IdRes.container, ConfirmAttachFragment.create())
            .commit()
    }

    private fun showDetachScreen() {
        childFragmentManager.beginTransaction()
            .replace(IdRes.container, DetachEmailFragment.create())
            .commit()
    }

    private fun showConfirmDetachScreen() {
        childFragmentManager.beginTransaction()
            .replace(IdRes.container, DetachEmailConfirmFragment.newInstance())
            .commit()
    }

    private fun showCompleteAttachScreen() {
        childFragmentManager.beginTransaction()
            .replace(IdRes.container, AttachCompleteFragment.create())
            .commit()
    }

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogDummyContainerBinding>
        get() = DialogDummyContainerBinding::inflate
}
