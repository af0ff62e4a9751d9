/*
 * Shows a screen announcing a new app version. The version and its HTML description travel in the
 * fragment arguments, are handed to the view model as constructor parameters, and come back in the
 * UI state for rendering. newInstance is the way to create the fragment, because the view model
 * factory calls requireArguments, which throws when no arguments are set. The toolbar navigation
 * icon dispatches a back press, and the action button asks the view model to dismiss.
 */
package update.newversion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import app.base.BaseUiStateFragment
import app.coroutines.dispatchBackPressed
import io.monolith.feature.update_app.databinding.FragmentNewVersionUpdateListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NewVersionUpdateFragment : BaseUiStateFragment<FragmentNewVersionUpdateListBinding, NewVersionUpdateListUiState, Any, NewVersionUpdateViewModel>() {

    override val viewModel: NewVersionUpdateViewModel by viewModel {
        // Read only when the view model is first created. getString returns null if a key is
        // missing from the bundle.
        val version = requireArguments().getString(KEY_VERSION)
        val description = requireArguments().getString(KEY_DESCRIPTION)
        parametersOf(version, description)
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewVersionUpdateListBinding
        get() = FragmentNewVersionUpdateListBinding::inflate

    override fun renderState(prevUiState: NewVersionUpdateListUiState?, uiState: NewVersionUpdateListUiState) {
        // prevUiState is ignored, so each render sets both views again.
        showVersion(uiState.version, uiState.description)
    }

    private fun showVersion(version: String, description: String) {
            binding.toolbar.subtitle = version
            // Parsed as HTML in legacy mode, so tags in the description appear as formatted text
            // rather than literally.
            binding.titleText.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun unbindUiState() {
            // Method references need the View parameter, but the handlers ignore it.
            binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
            binding.actionButton.setOnClickListener(::onConfirmClick)
    }

    private fun onNavigationClick(v: View) {
        dispatchBackPressed()
    }

    private fun onConfirmClick(v: View) {
        viewModel.dismiss()
    }

    companion object {
        fun newInstance(newVersion: String, description: String): NewVersionUpdateFragment {
            return NewVersionUpdateFragment().apply {
                arguments = bundleOf(
                    KEY_VERSION to newVersion,
                    KEY_DESCRIPTION to description,
                )
            }
        }

        /**
         * Both newInstance and the view model factory read these keys, so a bundle built any other
         * way must use the same strings.
         */
        private const val KEY_VERSION = "new_version"
        private const val KEY_DESCRIPTION = "description"
    }
}
