/*
 * Fragment for the one-click registration credentials screen that forwards user input to its view
 * model and draws what comes back. unbindUiState attaches click and text-change listeners that
 * call the Koin-provided view model. renderState sets every view from the current UI state, and
 * handleSignal turns one-off signals into short toasts or errors on the e-mail and phone inputs.
 */
package oneclickreg

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.base.BaseUiStateFragment
import app.core.resources.StringRes
import auth.registration.oneclick.CredentialsSaved
import auth.registration.oneclick.EmptyEmailSignal
import auth.registration.oneclick.EmptyPhoneSignal
import auth.registration.oneclick.FieldsNavigator
import auth.registration.oneclick.InvalidEmailSignal
import auth.registration.oneclick.InvalidPhoneSignal
import auth.registration.oneclick.LoadDataFailedSignal
import auth.registration.oneclick.OneClickRegInfoSignal
import auth.registration.oneclick.OneClickRegInfoUiState
import auth.registration.oneclick.OneClickRegInfoViewModel
import auth.registration.oneclick.PayoutLoadingSignal
import auth.registration.oneclick.SendSuccess
import functions.TriFunction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The credentials a one-click registration made: the login and password to copy or save to a
 * file, and the e-mail or phone to send them to.
 */
class OneClickRegInfoModule :
    BaseUiStateFragment<FragmentOneClickRegInfoBinding, OneClickRegInfoUiState, OneClickRegInfoSignal, OneClickRegInfoViewModel>() {

    companion object {
        /**
         * Creates the fragment with no arguments, because every value the screen draws comes from
         * the view model's state.
         */
        fun newInstance() = OneClickRegInfoModule()
    }

    /**
     * Koin's viewModel delegate ties the view model to this fragment's ViewModelStore, so the view
     * model and its state outlive a configuration change of the fragment.
     */
    override val viewModel: OneClickRegInfoViewModel by viewModel()

    /**
     * The binding's static inflate already matches the three-argument shape needed here: inflater,
     * optional parent and whether to attach.
     */
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentOneClickRegInfoBinding> =
        FragmentOneClickRegInfoBinding::inflate

    override fun unbindUiState() = with(binding) {
        // The template string is read once and passed to both the copy-all call and the save call,
        // so both receive the same template.
        val template = getString(StringRes.one_click_info_credentials_template)
        copyUsernameButton.setOnClickListener { viewModel.copyUsername() }
        copyPasswordButton.setOnClickListener { viewModel.copyPassword() }
        // The button's current label is sent along with the template; the button's own text is
        // read at click time, not when the listener is set.
        copyCredentialsButton.setOnClickListener { viewModel.copyCredentialsText(template, copyCredentialsButton.text) }
        saveButton.setOnClickListener {
            viewModel.saveCredentialsToFile(getString(StringRes.one_click_info_file_name), template, saveButton.text)
        }
        // Each text change sends the whole current text, not a difference, so the view model's
        // e-mail and phone values track the inputs after every edit.
        emailInput.doAfterTextChanged { viewModel.setEmail(it.toString()) }
        phoneInput.doAfterTextChanged { viewModel.setPhone(it.toString()) }
        sendEmailButton.setOnClickListener { viewModel.onSendInfoViaEmailClick(sendEmailButton.text) }
        sendSmsButton.setOnClickListener { viewModel.onSendInfoViaSmsClick() }
    }

    /**
     * prevUiState is not read; every view is set from the current state on each call, so the
     * result does not depend on what was drawn before.
     */
    override fun renderState(prevUiState: OneClickRegInfoUiState?, uiState: OneClickRegInfoUiState) = with(binding) {
        progressBar.isVisible = uiState.isSent
        sendEmailButton.isEnabled = !uiState.isSent
        sendSmsButton.isEnabled = !uiState.isSent && uiState.isResendDisabled
        // When info is null both texts are set to null, which clears them; otherwise each is a
        // label, a colon and a space, then the value, so a label of Login with username abc would
        // show Login: abc.
        usernameText.text = uiState.info?.let { getString(StringRes.one_click_info_username) + ": " + it.username }
        passwordText.text = uiState.info?.let { getString(StringRes.one_click_info_password) + ": " + it.password }
        // The timer view is hidden whenever the state has no timer, and its format string receives
        // the timer's text as the first argument and its seconds as the second.
        timerText.isVisible = uiState.timer != null
        timerText.text = uiState.timer?.let { getString(StringRes.one_click_info_timer, it.text, it.seconds) }
    }

    override fun handleSignal(uiSignal: OneClickRegInfoSignal) {
        // Toasts cover the loading, saving and sending outcomes, while the validation signals set
        // an error on the matching input; the two type-checked signals put their own message text
        // on an input unchanged.
        when (uiSignal) {
            LoadDataFailedSignal -> toast(StringRes.one_click_info_load_failed)
            CredentialsSaved -> toast(StringRes.one_click_info_saved)
            SendSuccess -> toast(StringRes.one_click_info_sent)
            EmptyEmailSignal -> binding.emailInput.error = getString(StringRes.one_click_info_email_empty)
            InvalidEmailSignal -> binding.emailInput.error = getString(StringRes.one_click_info_email_invalid)
            EmptyPhoneSignal -> binding.phoneInput.error = getString(StringRes.one_click_info_phone_empty)
            InvalidPhoneSignal -> binding.phoneInput.error = getString(StringRes.one_click_info_phone_invalid)
            is FieldsNavigator -> binding.emailInput.error = uiSignal.message
            is PayoutLoadingSignal -> binding.phoneInput.error = uiSignal.message
        }
    }

    /**
     * message is a string resource id that Toast resolves itself; requireContext throws
     * IllegalStateException if the fragment is not attached when a signal arrives.
     */
    private fun toast(message: Int) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
