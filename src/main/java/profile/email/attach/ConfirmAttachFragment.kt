/*
 * Lets the user type the code that confirms an email attachment and then submit it. Each text
 * change is forwarded to the view model, and the Confirm button calls confirm(). Each
 * ConfirmAttachEmailUiState it receives is applied by renderState to the button, the input field,
 * the error text and the progress bar.
 */
package profile.email.attach

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseUiStateFragment
import app.coroutines.clearError
import filters.CardInputFilter
import io.monolith.feature.profile.email_address.databinding.FragmentProfileEmailAttachConfirmBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmAttachFragment :
    BaseUiStateFragment<FragmentProfileEmailAttachConfirmBinding, ConfirmAttachEmailUiState, Any, ConfirmAttachEmailViewModel>() {

    companion object {
        fun create(): ConfirmAttachFragment {
            return ConfirmAttachFragment()
        }
    }

    override val viewModel: ConfirmAttachEmailViewModel by viewModel()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileEmailAttachConfirmBinding
        get() = FragmentProfileEmailAttachConfirmBinding::inflate

    override fun unbindUiState() {
        with(binding) {
            tilCode.editText?.let { editText ->
                editText.filters = arrayOf<InputFilter>(CardInputFilter())
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) = Unit

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {
                        // A null sequence is sent as an empty string, so the view model always
                        // gets non-null input.
                        viewModel.onInputCodeChanged(p0?.toString() ?: "")
                    }

                    override fun afterTextChanged(p0: Editable?) = Unit
                })
            }
            btnConfirm.setOnClickListener { viewModel.confirm() }
        }
    }

    override fun renderState(prevUiState: ConfirmAttachEmailUiState?, uiState: ConfirmAttachEmailUiState) {
        // Button state, error and loader are reapplied from the full state on each render; the
        // code is set only when it changes.
        setConfirmEnabled(uiState.isConfirmButtonEnabled)
        // setText fires this field's TextWatcher, so rewriting an unchanged code on every render
        // would send it back to the view model again and reset the cursor.
        if (prevUiState?.smsCode != uiState.smsCode) {
            setSmsCode(uiState.smsCode)
        }
        showError(uiState.errorMessage)
        setLoading(uiState.isLoading)
    }

    private fun setConfirmEnabled(state: Boolean) {
        binding.btnConfirm.isEnabled = state
    }

    private fun setSmsCode(code: String?) {
        // A null code returns early, so the field keeps its current text instead of being cleared.
        binding.tilCode.editText?.setText(code ?: return)
    }

    private fun setLoading(state: Boolean) {
        // GONE rather than INVISIBLE, so the hidden loader takes up no layout space.
        binding.pbLoading.visibility = if (state) ViewGroup.VISIBLE else ViewGroup.GONE
    }

    private fun showError(errorMessage: CharSequence?) {
        with(binding.tilCode) {
            error = errorMessage
            if (errorMessage.isNullOrEmpty()) {
                clearError()
            }
        }
    }
}
