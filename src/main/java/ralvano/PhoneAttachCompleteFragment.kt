/*
 * Shows a finishing screen with one button and no state to draw: the button's click goes to
 * onDoneClick, which asks the view model to end the flow.
 */
package ralvano

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseUiStateFragment
import app.core.empty.DefaultEmptyState
import chat.signal.UiSignal
import io.monolith.feature.profile.phone_number.databinding.FragmentProfilePhoneAttachCompleteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneAttachCompleteFragment :
    BaseUiStateFragment<FragmentProfilePhoneAttachCompleteBinding, DefaultEmptyState, UiSignal, PhoneAttachCompleteViewModel>() {

    companion object {
        fun newInstance() = PhoneAttachCompleteFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfilePhoneAttachCompleteBinding
        get() = FragmentProfilePhoneAttachCompleteBinding::inflate

    override val viewModel by viewModel<PhoneAttachCompleteViewModel>()

    /**
     * Hooks the button to onDoneClick through a method reference.
     */
    override fun unbindUiState() {
        with(binding) {
            button.setOnClickListener(::onDoneClick)
        }
    }

    /**
     * Left empty because nothing on this screen changes with state.
     */
    override fun renderState(prevUiState: DefaultEmptyState?, uiState: DefaultEmptyState) {
    }

    /**
     * Passes the click to the view model, which does the work of ending the flow.
     */
    private fun onDoneClick(view: View) {
        viewModel.finishFlow()
    }

}
