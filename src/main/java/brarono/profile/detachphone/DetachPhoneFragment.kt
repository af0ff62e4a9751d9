/*
 * Shows the user's phone number and lets a tap on the content layout ask the view model to detach
 * it, while the SMS-lock base class gets this screen's loading view and timer text. Each render
 * first runs the base logic, then enables or disables the tappable views from the lock fields,
 * shows or clears the phone error, and fills the number when one is known.
 */
package brarono.profile.detachphone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.coroutines.clearError
import app.coroutines.setTextWithHintAnimation
import io.monolith.feature.profile.phone_number.databinding.FragmentProfilePhoneDetachBinding
import brarono.app.core.view.progressbar.BrandLoadingView
import chat.signal.UiSignal
import mvi.BaseSmsLockFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetachPhoneFragment: BaseSmsLockFragment<FragmentProfilePhoneDetachBinding, DetachPhoneUiState, UiSignal, DetachPhoneViewModel>() {

    companion object {
        fun newInstance() = DetachPhoneFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfilePhoneDetachBinding
        get() = FragmentProfilePhoneDetachBinding::inflate

    override val viewModel: DetachPhoneViewModel by viewModel()

    override val loadingView: BrandLoadingView
        get() = binding.pbLoading

    override val timerView: AppCompatTextView
        get() = binding.tvSendTimer

    /**
     * Leaves both views disabled but wires the send click, so taps only take effect after
     * renderState re-enables them.
     */
    override fun unbindUiState() {
        setButtonsEnabled(false)
        binding.contentLayout.setOnClickListener(::onSendClick)
    }

    override fun renderState(prevUiState: DetachPhoneUiState?, uiState: DetachPhoneUiState) {
        super.renderState(prevUiState, uiState)

        // With a null timeout the views keep whatever enabled state they had, for example still
        // disabled after unbindUiState.
        if (uiState.smsLockTimeout != null) {
            setButtonsEnabled(enable = !uiState.isLocked)
        }

        showPhoneError(uiState.errorMessage)
        // A null number leaves the field's current text unchanged instead of blanking it.
        uiState.phoneNumber?.also(::showPhoneNumber)
    }

    private fun setButtonsEnabled(enable: Boolean) {
        with(binding) {
            contentLayout.isEnabled = enable
            titleText.isEnabled = enable
        }
    }

    private fun onSendClick(view: View) {
        viewModel.detach()
    }

    private fun showPhoneNumber(value: String) {
        binding.tilPhone.setTextWithHintAnimation(value, animated = false)
    }

    private fun showPhoneError(value: CharSequence?) {
        binding.apply {
            tilPhone.error = value

            // Both null and "" are treated as no error, so clearError runs in either case after
            // the plain assignment.
            if (value.isNullOrEmpty()) {
                tilPhone.clearError()
            }
        }
    }
}
