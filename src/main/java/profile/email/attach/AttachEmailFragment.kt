/*
 * Connects the email-attach screen to AttachEmailViewModel. Text changes in the email field and
 * Next clicks are passed to the view model. Each rendered state is shown as the loading bar's
 * visibility, whether the Next button is enabled, and the email field's error.
 */
package profile.email.attach

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import app.base.BaseUiStateFragment
import app.coroutines.clearError
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.email.databinding.FragmentProfileEmailAttachBinding

internal class AttachEmailFragment : BaseUiStateFragment<FragmentProfileEmailAttachBinding, AttachEmailUiState, Any, AttachEmailViewModel>() {

    override val viewModel: AttachEmailViewModel by viewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileEmailAttachBinding =
        FragmentProfileEmailAttachBinding::inflate

    /**
     * Redraws all three views from uiState alone; prevUiState is not consulted.
     */
    override fun renderState(prevUiState: AttachEmailUiState?, uiState: AttachEmailUiState) {
        with(uiState) {
            setLoadingVisible(isLoading)
            setButtonEnabled(isNextButtonEnabled)
            showEmailError(errorMessage)
        }
    }

    override fun unbindUiState() {
        // Null text is sent as an empty string, so the view model always receives a String.
        binding.tilEmail.editText?.doOnTextChanged { text, _, _, _ ->
            viewModel.onEmailChanged(text?.toString() ?: "")
        }
        binding.nextButton.setOnClickListener(::onNextClick)
    }

    private fun onNextClick(view: View) {
        viewModel.attachEmail()
    }

    private fun setLoadingVisible(state: Boolean) {
        binding.pbLoading.visibility = if (state) View.VISIBLE else View.GONE
    }

    private fun setButtonEnabled(enable: Boolean) {
        binding.nextButton.isEnabled = enable
    }

    /**
     * A null or empty message is assigned to the field and then also passed through clearError.
     */
    private fun showEmailError(message: CharSequence?) {
        binding.tilEmail.error = message
        if (message.isNullOrEmpty()) {
            binding.tilEmail.clearError()
        }
    }

    companion object {
        fun newInstance(): AttachEmailFragment = AttachEmailFragment()
    }
}
