/*
 * Hosts the details launch view model over a frame binding. newInstance stores the tourney name
 * and path as arguments, and the lazy view model reads them back as Koin parameters.
 */
package app.ralviro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.base.BaseUiStateFragment
import app.binding13.FrameBinding
import app.core.empty.DefaultEmptyState
import chat.signal.UiSignal
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SportTourneyDetailsFragment : BaseUiStateFragment<FrameBinding, DefaultEmptyState, UiSignal, LaunchSportTourneyDetailsViewModel>() {
    override val viewModel: LaunchSportTourneyDetailsViewModel by viewModel {
        // requireArguments throws when no arguments were set, so build this fragment through
        // newInstance. A missing key yields null. The name is passed first, then the path.
        parametersOf(requireArguments().getString(TOURNEY_NAME), requireArguments().getString(PATH))
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrameBinding = FrameBinding::inflate

    /**
     * This fragment keeps no UI state of its own to clear.
     */
    override fun unbindUiState() = Unit

    companion object {
        private const val TOURNEY_NAME = "tourney_name"
        private const val PATH = "path"

        /**
         * Keeps the argument keys in step with the ones read when the view model is created.
         */
        fun newInstance(tourneyName: String, path: String) =
            SportTourneyDetailsFragment().apply {
                arguments = bundleOf(TOURNEY_NAME to tourneyName, PATH to path)
            }
    }
}
