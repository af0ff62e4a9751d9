/*
 * Handles the password-recovery step where the user enters an email or phone number. Each edit in
 * the field is forwarded to the view model, which re-validates the input and pushes new UI state.
 * renderState only toggles the submit button from enableNextButton. handleSignal shows or clears
 * the field error from ErrorMessage signals. A click on the submit button just calls
 * viewModel.submit(), which starts the reset request.
 */
package passwordrecovery.enter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseUiStateFragment
import app.coroutines.clearError
import app.passwordrecovery.ErrorMessage
import app.passwordrecovery.PasswordRecoveryIntent
import io.monolith.feature.auth.passrecovery.databinding.FragmentRecoveryEmailOrPhoneEnterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailOrPhoneEnterFragment :
    BaseUiStateFragment<FragmentRecoveryEmailOrPhoneEnterBinding, EmailOrPhoneEnterUiState, PasswordRecoveryIntent, EmailOrPhoneEnterViewModel>() {

    override val viewModel by viewModel<EmailOrPhoneEnterViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRecoveryEmailOrPhoneEnterBinding =
        FragmentRecoveryEmailOrPhoneEnterBinding::inflate

    /**
     * Registers the field's text watcher and the submit click listener, so both are active only
     * after this runs.
     */
    override fun unbindUiState() {
        binding.tilEmailOrPhone.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every character change, and a null CharSequence is sent as an empty
                // string, so the view model always receives a non-null value to store and
                // validate.
                s?.toString()?.let { viewModel.onEmailOrPhoneChanged(it) } ?: run {
                    viewModel.onEmailOrPhoneChanged("")
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.submitButton.setOnClickListener(::onNextButtonClick)
    }

    override fun renderState(prevUiState: EmailOrPhoneEnterUiState?, uiState: EmailOrPhoneEnterUiState) {
        binding.submitButton.isEnabled = uiState.enableNextButton
    }

    /**
     * Only ErrorMessage signals affect this screen, and every other PasswordRecoveryIntent is
     * ignored.
     */
    override fun handleSignal(uiSignal: PasswordRecoveryIntent) {
        when (uiSignal) {
            is ErrorMessage -> {
                // A null or empty message means clear. The view model sends ErrorMessage(null) on
                // each edit, so a shown error disappears as soon as the user types.
                if (uiSignal.message.isNullOrEmpty()) {
                    binding.tilEmailOrPhone.clearError()
                } else {
                    binding.tilEmailOrPhone.error = uiSignal.message
                }
            }

            else -> Unit
        }
    }

    private fun onNextButtonClick(view: View) {
        viewModel.submit()
    }

    companion object {
        fun create(): EmailOrPhoneEnterFragment = EmailOrPhoneEnterFragment()
    }
}
