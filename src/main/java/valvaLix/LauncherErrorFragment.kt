/*
 * Shows an error screen whose subtitle holds a numeric code from the fragment arguments, which
 * reaches the view model through Koin parameters. The retry button asks the view model to show
 * progress and navigate back. System back finishes the hosting activity instead.
 */
package valvaLix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import app.base.BaseUiStateFragment
import io.monolith.feature.launcher_error_handler.databinding.FragmentValvaLixBinding
import app.core.resources.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LauncherErrorFragment : BaseUiStateFragment<FragmentValvaLixBinding, LauncherErrorUiState, Any, LauncherErrorViewModel>() {

    override val viewModel: LauncherErrorViewModel by viewModel {
        // A missing code reads as 0, so the subtitle then shows code 0.
        parametersOf(requireArguments().getInt("LAUNCHER_ERROR_CODE", 0))
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentValvaLixBinding
        get() = FragmentValvaLixBinding::inflate

    override fun unbindUiState() {
        // Back press closes the whole activity
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
        binding.retryButton.setOnClickListener {
            // Retry does not reload anything here; it only navigates back through the view model.
            viewModel.closeScreen()
        }
    }

    override fun renderState(prevUiState: LauncherErrorUiState?, uiState: LauncherErrorUiState) {
        with(binding) {
            // Fills the code into the error_code string resource.
            subtitleView.text = getString(StringRes.error_code, uiState.errorTypeCode)
            progressBar.isVisible = uiState.showLoading
        }
    }

    companion object {
        /**
         * The code is stored under the same key that the viewModel block reads.
         */
        fun newInstance(code: Int): LauncherErrorFragment = LauncherErrorFragment().apply {
            arguments = bundleOf(
                "LAUNCHER_ERROR_CODE" to code,
            )
        }
    }
}
