/*
 * Shows an overlay dialog that plays an animation and that the user cannot dismiss. The view model
 * carries no state (DefaultEmptyState), so the dialog's only behaviour is in unbindUiState, which
 * turns off cancellation and starts the animation.
 */
package captcha.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseUiStateDialogFragment
import app.bootstrap.DialogThemes
import app.core.empty.DefaultEmptyState
import chat.signal.UiSignal
import io.monolith.feature.captcha_verification.databinding.FragmentBelroRiaOverlayBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CaptchaVerificationDialog :
    BaseUiStateDialogFragment<FragmentBelroRiaOverlayBinding, DefaultEmptyState, UiSignal, CaptchaVerificationViewModel>() {

    companion object {
        fun create(): CaptchaVerificationDialog {
            return CaptchaVerificationDialog()
        }
    }

    override val viewModel by viewModel<CaptchaVerificationViewModel>()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBelroRiaOverlayBinding
        get() = FragmentBelroRiaOverlayBinding::inflate

    override fun getTheme(): Int = DialogThemes.overlay

    override fun unbindUiState() {
        // With isCancelable false, the back button and touches outside the dialog do not close it,
        // so only code can dismiss it.
        isCancelable = false
        binding.animationView.playAnimation()
    }
}
