/*
 * Shows the closing screen of the email-attach flow. It reads nothing from its state, and its only
 * behavior is sending a done-button click to the view model, which tells the shared interactor
 * that the flow is finished.
 */
package profile.email.attach

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseUiStateFragment
import app.core.empty.DefaultEmptyState
import chat.signal.UiSignal
import io.monolith.feature.profile.email_address.databinding.FragmentProfileEmailAttachCompleteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AttachCompleteFragment :
    BaseUiStateFragment<FragmentProfileEmailAttachCompleteBinding, DefaultEmptyState, UiSignal, AttachCompleteViewModel>() {

    companion object {
        fun create(): AttachCompleteFragment {
            return AttachCompleteFragment()
        }
    }

    override val viewModel: AttachCompleteViewModel by viewModel()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileEmailAttachCompleteBinding
        get() = FragmentProfileEmailAttachCompleteBinding::inflate

    /**
     * Click handling lives here because renderState has nothing to apply for this screen.
     */
    override fun unbindUiState() {
        binding.btnDone.setOnClickListener { viewModel.finishFlow() }
    }

    /**
     * The screen reads no state fields, so each render does nothing.
     */
    override fun renderState(prevUiState: DefaultEmptyState?, uiState: DefaultEmptyState) = Unit
}
