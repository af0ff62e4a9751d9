/*
 * A bottom-sheet dialog that hosts the password recovery steps. Its view model is created with the
 * ScreenFlow stored in the dialog arguments. Each rendered state that has a flow sets the header
 * and swaps the child fragment in the container, animating the bounds change. ShowLoading signals
 * toggle the progress bar, and Finish closes the recovery screen through the view model. The
 * factory methods open the dialog at either the email/phone step or the completion step.
 */
package app.passwordrecovery

import android.os.Build
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.base.BaseUiStateBottomSheetDialogFragment
import app.coroutines.hideKeyboard
import brarono.app.R
import io.monolith.feature.auth.passrecovery.databinding.DialogPasswordRecoveryBinding
import brarono.app.core.data.model.password_recovery.ChangePassword
import brarono.app.core.data.model.password_recovery.Complete
import brarono.app.core.data.model.password_recovery.ConfirmRecovery
import brarono.app.core.data.model.password_recovery.EmailOrPhoneEnter
import brarono.app.core.data.model.password_recovery.Finish
import brarono.app.core.data.model.password_recovery.ResetPasswordType
import brarono.app.core.data.model.password_recovery.ScreenFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import passrecovery.ChangePasswordFragment
import passrecovery.confirm.ConfirmRecoveryFragment
import passwordrecovery.enter.EmailOrPhoneEnterFragment
import recovery.complete.RecoveryCompleteFragment

internal class PasswordRecoveryDialog : BaseUiStateBottomSheetDialogFragment<
    DialogPasswordRecoveryBinding,
    PasswordRecoveryUiState,
    PasswordRecoverySignal,
    PasswordRecoveryViewModel,
>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPasswordRecoveryBinding
        get() = DialogPasswordRecoveryBinding::inflate

    /**
     * On API 33 and later the flow is read with the typed getSerializable; below that it is read
     * with an untyped cast. The result is then handed to the view model as its injected parameter.
     */
    override val viewModel: PasswordRecoveryViewModel by viewModel {
        val arguments = requireArguments()
        val screenFlow = if (Build.VERSION.SDK_INT < 33) {
            arguments.getSerializable(ARG_SCREEN_FLOW) as? ScreenFlow
        } else {
            arguments.getSerializable(ARG_SCREEN_FLOW, ScreenFlow::class.java)
        }
        parametersOf(screenFlow)
    }

    private val transitionSet by lazy {
        TransitionSet().addTransition(ChangeBounds())
    }

    override fun unbindUiState() {
        // Tapping the logo closes the recovery screen.
        requireBinding().logoImage.setOnClickListener { viewModel.closeRecovery() }
    }

    override fun renderState(prevUiState: PasswordRecoveryUiState?, uiState: PasswordRecoveryUiState) {
        // A null flow leaves the current screen untouched. prevUiState is not compared, so every
        // call that has a flow replaces the child fragment.
        uiState.screenFlow?.let { renderScreenFlow(it) }
    }

    override fun handleSignal(uiSignal: PasswordRecoverySignal) {
        when (uiSignal) {
            is ShowLoading -> requireBinding().pbLoading.isVisible = uiSignal.show
        }
    }

    private fun showCompleteScreen() {
        // Only the completion step lets the user dismiss the dialog; every input step sets
        // isCancelable to false.
        isCancelable = true
        replaceScreen(RecoveryCompleteFragment.newInstance())
    }

    private fun showConfirmScreen(username: String, resetPasswordType: ResetPasswordType) {
        isCancelable = false
        replaceScreen(ConfirmRecoveryFragment.newInstance(username, resetPasswordType))
    }

    private fun showEmailOrPhoneScreen() {
        isCancelable = false
        replaceScreen(EmailOrPhoneEnterFragment.create())
    }

    /**
     * requireView throws if it runs before the view exists, whereas the keyboard step is skipped
     * when the view is null.
     */
    private fun replaceScreen(fragment: Fragment) {
        view?.let { it.hideKeyboard() }

        // A ChangeBounds transition on the parent animates the sheet resizing to fit the new child
        // fragment.
        TransitionManager.beginDelayedTransition(requireView().parent as ViewGroup, transitionSet)

        // replace swaps out whatever fragment currently occupies R.id.container.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    private fun hideContentContainer() {
        // The completion step hides the header group, and both header methods make it visible
        // again.
        requireBinding().contentGroup.isGone = true
    }

    private fun renderScreenFlow(screenFlow: ScreenFlow) {
        // Both the email/phone step and the confirm step use the recovery header. The
        // change-password step uses its own header, and Complete drops the header.
        when (screenFlow) {
            is EmailOrPhoneEnter -> {
                showRecoveryHeader()
                showEmailOrPhoneScreen()
            }
            is ConfirmRecovery -> {
                showRecoveryHeader()
                showConfirmScreen(screenFlow.username, screenFlow.type)
            }
            is ChangePassword -> {
                showChangePasswordHeader()
                showChangePasswordScreen(screenFlow.username, screenFlow.code)
            }
            is Complete -> {
                hideContentContainer()
                showCompleteScreen()
            }
            is Finish -> viewModel.closeRecovery()
        }
    }

    private fun showChangePasswordHeader() {
        with (requireBinding()) {
            contentGroup.isVisible = true
            backgroundImage.setImageResource(R.drawable.img_change_password)
            messageText.setText(R.string.change_password)
        }
    }

    private fun showRecoveryHeader() {
        with (requireBinding()) {
            contentGroup.isVisible = true
            backgroundImage.setImageResource(R.drawable.img_password_recovery)
            messageText.setText(R.string.password_recovery)
        }
    }

    private fun showChangePasswordScreen(username: String, code: String) {
        isCancelable = false
        replaceScreen(ChangePasswordFragment.newInstance(username, code))
    }

    companion object {
        private const val ARG_SCREEN_FLOW = "arg_screen_flow"

        /**
         * The ScreenFlow object goes into the bundle and is read back as a Serializable when the
         * view model is created.
         */
        fun newCompleteInstance() = PasswordRecoveryDialog().apply {
            arguments = bundleOf(ARG_SCREEN_FLOW to Complete)
        }

        fun newEmailOrPhoneInstance() = PasswordRecoveryDialog().apply {
            arguments = bundleOf(ARG_SCREEN_FLOW to EmailOrPhoneEnter)
        }
    }
}
