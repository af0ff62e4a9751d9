/*
 * Shows a screen for setting a new password during recovery, backed by a view model built from a
 * username and a recovery code taken from the fragment's arguments. Each edit in the password and
 * confirmation fields goes to the view model, and the save button calls onSubmit. The view model
 * answers with state, which here only enables or disables the save button, and with signals, of
 * which only ErrorMessage is shown, on the password field. Create the fragment through
 * newInstance, because requireArguments throws when no arguments are set.
 */
package passrecovery

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.base.BaseUiStateFragment
import app.coroutines.clearError
import app.passwordrecovery.ErrorMessage
import app.passwordrecovery.PasswordRecoveryIntent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.monolith.feature.auth.passrecovery.databinding.FragmentRecoveryChangePasswordBinding

class ChangePasswordFragment : BaseUiStateFragment<FragmentRecoveryChangePasswordBinding, ChangePasswordUiState, PasswordRecoveryIntent, ChangePasswordViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRecoveryChangePasswordBinding
        get() = FragmentRecoveryChangePasswordBinding::inflate

    /**
     * A missing key becomes an empty string, so the view model always receives two non-null
     * strings, username first and code second.
     */
    override val viewModel: ChangePasswordViewModel by viewModel {
        parametersOf(
            requireArguments().getString(EXTRA_USERNAME).orEmpty(),
            requireArguments().getString(EXTRA_RECOVERY_CODE).orEmpty()
        )
    }

    /**
     * Connects both text fields and the save button to the view model.
     */
    override fun unbindUiState() = with(binding) {
        tilPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the full current text on every change, with null turned into an empty
                // string.
                viewModel.onPasswordChanged(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        tilConfirmPassword.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Works like the password watcher, but for the confirmation field.
                viewModel.onConfirmPasswordChanged(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        saveButton.setOnClickListener(::onSaveClick)
    }

    private fun onSaveClick(view: View) {
        viewModel.onSubmit()
    }

    /**
     * Only the save button's enabled flag is drawn, and prevUiState is not used.
     */
    override fun renderState(prevUiState: ChangePasswordUiState?, uiState: ChangePasswordUiState) = with(binding) {
        saveButton.isEnabled = uiState.enableSaveButton
    }

    override fun handleSignal(uiSignal: PasswordRecoveryIntent) = with(binding) {
        // Signals of any other type are ignored.
        if (uiSignal !is ErrorMessage) return@with
        // A numeric message is a string resource id, anything else is shown as is
        val error = uiSignal.message
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // For example, "12" is looked up as string resource 12, while "Too short" is shown
                // as it is.
                val resource = it.toIntOrNull()
                if (resource != null) getString(resource)
                else it
            }
        // A null or empty message clears any error already shown.
        if (error != null) {
            tilPassword.error = error
        } else {
            tilPassword.clearError()
        }
    }

    companion object {
        /**
         * Stores both values under the same keys that the view model lambda reads.
         */
        fun newInstance(username: String, code: String) = ChangePasswordFragment().apply {
            arguments = bundleOf(EXTRA_USERNAME to username, EXTRA_RECOVERY_CODE to code)
        }
    }
}

private const val EXTRA_USERNAME = "username"
private const val EXTRA_RECOVERY_CODE = "code"
