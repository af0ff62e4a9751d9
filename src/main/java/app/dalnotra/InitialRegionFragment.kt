/*
 * Shows an empty-state screen whose only job is to host LaunchMyStatusViewModel with an initial
 * region. newInstance stores the region in the arguments bundle, and the Koin viewModel delegate
 * reads it back when building the view model, so the fragment must be created through newInstance.
 */
package app.dalnotra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.core.empty.DefaultEmptyState
import app.base.BaseUiStateFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.binding13.FragmentEmptyBinding

class InitialRegionFragment :
    BaseUiStateFragment<FragmentEmptyBinding, DefaultEmptyState, Any, LaunchMyStatusViewModel>() {

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentEmptyBinding
        get() = FragmentEmptyBinding::inflate

    override val viewModel by viewModel<LaunchMyStatusViewModel> {
        // requireArguments throws if no bundle was set, and getInt gives 0 if the key is missing.
        parametersOf(requireArguments().getInt(ARG_INITIAL_REGION))
    }

    companion object {
        private const val ARG_INITIAL_REGION = "initial_region"
        fun newInstance(initialRegion: Int): InitialRegionFragment {
            return InitialRegionFragment().apply {
                arguments = bundleOf(
                    ARG_INITIAL_REGION to initialRegion
                )
            }
        }
    }

    /**
     * Nothing is bound from the state, so unbinding has nothing to undo.
     */
    override fun unbindUiState() = Unit
}
