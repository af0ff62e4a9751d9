/*
 * Screen where the user enters an SMS code to confirm that an email is detached. Each edit of the
 * code field goes to the view model's onCodeChanged, and the confirm button calls its
 * onConfirmClick. renderState maps each new ConfirmDetachEmailUiState onto the button, the field
 * error, the code text and the progress bar, so the view model decides what the screen shows.
 */
package email.detach

import filters.CardInputFilter
import emailbinding.EmailDetachConfirmBinding
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseUiStateFragment
import app.coroutines.clearError
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetachEmailConfirmFragment : BaseUiStateFragment<EmailDetachConfirmBinding,
        ConfirmDetachEmailUiState, Any, ConfirmDetachEmailViewModel>() {

    companion object {

        fun newInstance(): DetachEmailConfirmFragment {
            return DetachEmailConfirmFragment()
        }
    }

    override val viewModel: ConfirmDetachEmailViewModel by viewModel()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EmailDetachConfirmBinding
        get() = EmailDetachConfirmBinding::inflate

    override fun unbindUiState() = with(binding) {
        tilCode.editText?.filters = arrayOf(CardInputFilter())
        tilCode.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is sent as an empty string, so onCodeChanged always gets a
                // value.
                if (s != null) {
                    viewModel.onCodeChanged(s.toString())
                } else {
                    viewModel.onCodeChanged("")
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        btnConfirm.setOnClickListener(::onConfirmClick)
    }

    override fun renderState(
        prevUiState: ConfirmDetachEmailUiState?,
        uiState: ConfirmDetachEmailUiState
    ) = with(uiState) {

        // The whole state is applied on each render; prevUiState is consulted only for the SMS code.
        setConfirmEnabled(enable = isConfirmButtonEnabled)
        setError(message = errorMessage)
        // setText fires the TextWatcher above, which calls onCodeChanged again; writing the text
        // only when the code differs from the previous state stops each render from sending the
        // same code back.
        if (prevUiState?.smsCode != smsCode) {
            setSmsCode(smsCode = smsCode)
        }
        setLoading(state = isLoading)
    }

    private fun setConfirmEnabled(enable: Boolean) = with(binding) {
        btnConfirm.isEnabled = enable
    }

    private fun onConfirmClick(view: View) {
        viewModel.onConfirmClick()
    }

    private fun setSmsCode(smsCode: String?) = with(binding) {
        // A null code leaves the current text in place instead of clearing the field.
        smsCode?.let { tilCode.editText?.setText(it) }
    }

    private fun setLoading(state: Boolean) = with(binding) {
        if (state) {
            pbLoading.visibility = View.VISIBLE
        } else {
            pbLoading.visibility = View.GONE
        }
    }

    private fun setError(message: CharSequence?) = with(binding) {
        tilCode.error = message

        // For a null or empty message, clearError runs after the error is set, as happens when a
        // state with no errorMessage is rendered.
        if (message.isNullOrEmpty()) {
            tilCode.clearError()
        }
    }
}
