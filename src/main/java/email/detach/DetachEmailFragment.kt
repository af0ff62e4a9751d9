/*
 * Shows the detach-email screen. The confirm button forwards to the view model's
 * onDetachConfirmed, and each rendered state shows or hides the progress bar from its isLoading
 * flag.
 */
package email.detach

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.base.BaseUiStateFragment
import io.monolith.feature.profile.email_address.databinding.FragmentProfileEmailDetachBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class DetachEmailFragment :
    BaseUiStateFragment<FragmentProfileEmailDetachBinding, DetachEmailUiState, Any, DetachEmailViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileEmailDetachBinding
        get() = FragmentProfileEmailDetachBinding::inflate

    override val viewModel: DetachEmailViewModel by viewModel()

    /**
     * Sets the confirm button's click listener here.
     */
    override fun unbindUiState() {
        binding.btnConfirm.setOnClickListener { onConfirmButtonClick(it) }
    }

    /**
     * Only isLoading is rendered, and prevUiState is not compared.
     */
    override fun renderState(prevUiState: DetachEmailUiState?, uiState: DetachEmailUiState) {
        setLoading(uiState.isLoading)
    }

    private fun onConfirmButtonClick(view: View) {
        viewModel.onDetachConfirmed()
    }

    private fun setLoading(loading: Boolean) {
        binding.pbLoading.isVisible = loading
    }

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun create() = DetachEmailFragment()
    }
}
