/*
 * Shows an available app version taken from the arguments and routes each user action to
 * NewVersionUpdateViewModel, which turns it into navigation. The required flag hides the
 * remember-later button, the description decides whether the change list entry is shown, and back
 * presses go to the view model. All setup happens in unbindUiState, which reads the three
 * arguments each time it runs.
 */
package app.update2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.base.BaseUiStateFragment
import app.core.empty.DefaultEmptyState
import io.monolith.feature.update_app.databinding.FragmentNewVersionAvailableBinding
import kotlin.reflect.full.createInstance
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewVersionAvailableFragment: BaseUiStateFragment<FragmentNewVersionAvailableBinding, DefaultEmptyState, Any, NewVersionUpdateViewModel>() {
  override val viewModel: NewVersionUpdateViewModel by viewModel()

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewVersionAvailableBinding
    get() = FragmentNewVersionAvailableBinding::inflate

  override fun unbindUiState() {
    with(requireActivity().onBackPressedDispatcher) {
      // The callback is tied to this fragment's view lifecycle, so it is removed when the view owner is
      // destroyed and back presses then fall through to other handlers.
      addCallback(viewLifecycleOwner, onBackPressed = { viewModel.onBack() })
    }

    with(binding) {
      // required defaults to false when absent, which leaves btnRememberLater visible.
      val required = requireArguments().getBoolean(BUNDLE_REQUIRED, false)
      val newVersion = requireArguments().getString(BUNDLE_NEW_VERSION)
      val description = requireArguments().getString(BUNDLE_DESCRIPTION)

      titleText.text = "v.$newVersion"
      // Hiding the entry for a null or empty description also keeps its click handler, which
      // forces both strings to be non-null, out of reach from the visible UI.
      clUpdateList.isVisible = !description.isNullOrEmpty()
      clUpdateList.setOnClickListener { onUpdateListClick(newVersion, description, it) }
      secondaryButton.setOnClickListener(::onUpdateClick)
      btnRememberLater.isVisible = !required
      btnRememberLater.setOnClickListener(::onRememberLaterClick)
    }
  }

  private fun onUpdateListClick(newVersion: String?, description: String?, view: View) {
    viewModel.openUpdateList(newVersion!!, description!!)
  }

  private fun onUpdateClick(view: View) {
    viewModel.openUpdateScreen()
  }

  private fun onRememberLaterClick(view: View) {
    viewModel.sendResultNewVersion()
  }

  companion object {
    private const val BUNDLE_REQUIRED = "required"
    private const val BUNDLE_NEW_VERSION = "new_version"
    private const val BUNDLE_DESCRIPTION = "description"

    /**
     * createInstance builds the fragment by reflection through its no-argument constructor;
     * description may be null and is stored that way.
     */
    fun newInstance(required: Boolean, newVersion: String, description: String?) = NewVersionAvailableFragment::class.createInstance().apply {
      arguments = bundleOf(
        BUNDLE_REQUIRED to required,
        BUNDLE_NEW_VERSION to newVersion,
        BUNDLE_DESCRIPTION to description
      )
    }
  }
}
