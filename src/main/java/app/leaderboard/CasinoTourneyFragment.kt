/*
 * Container screen that holds a single child fragment in one frame and swaps in casino tourney
 * details or lottery tourney details, depending on which part of the state is set. The name passed
 * to newInstance travels in the arguments bundle into the view model's Koin parameters. System
 * back presses go to viewModel.onBackClick through a callback. The toolbar's navigation button
 * calls dispatchBackPressed.
 */
package app.leaderboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import functions.TriFunction
import app.lottery.tourney.TourneyLotteryDetailsFragment
import app.resources2.AppViewIds
import casino.tourney.CasinoTourneyDetailsFragment
import io.monolith.feature.tourney.details.casino.databinding.FragmentTourneyCasinoContainerBinding
import brarono.app.core.data.model.tourney.CasinoTourneyDetails
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CasinoTourneyFragment :
    BaseUiStateFragment<FragmentTourneyCasinoContainerBinding, CasinoTourneyContainerUiState, Any, CasinoTourneyContainerViewModel>() {

    override val viewModel: CasinoTourneyContainerViewModel by viewModel<CasinoTourneyContainerViewModel> {
        // Reads the key written by newInstance; if it is missing, the view model gets an empty
        // name.
        parametersOf(requireArguments().getString("name", ""))
    }

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentTourneyCasinoContainerBinding>
        get() = FragmentTourneyCasinoContainerBinding::inflate

    /**
     * Here unbindUiState wires back handling and the toolbar instead of clearing state.
     */
    override fun unbindUiState() = with(binding) {
        // Registered with this fragment's view as lifecycle owner, so the callback is removed with
        // the view. Back presses go to the view model instead of straight to the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackClick()
        }
        toolbar.setNavigationIcon(DrawableRes.navigationBack)
        toolbar.setNavigationOnClickListener(::onBackClick)
    }

    private fun onBackClick(view: View) {
        dispatchBackPressed()
    }

    private fun showDetailsScreen(tourney: CasinoTourneyDetails, name: String) {
        childFragmentManager.commit {
            // replace keeps only one child in the frame, and every render with a casino tourney
            // commits a new instance.
            replace(AppViewIds.viewIdLowerR, CasinoTourneyDetailsFragment.newInstance(tourney, name))
        }
    }

    private fun showRulesScreen(tourney: CasinoTourneyDetails, name: String) {
        childFragmentManager.commit {
            replace(AppViewIds.viewIdLowerR, TourneyLotteryDetailsFragment.newInstance(tourney, name))
        }
    }

    /**
     * When both parts are set, the lottery screen is committed second, so its replace is the one
     * left showing.
     */
    override fun renderState(prevUiState: CasinoTourneyContainerUiState?, uiState: CasinoTourneyContainerUiState) {
        uiState.casinoTourney?.let { (tourney, name) -> showDetailsScreen(tourney, name) }
        uiState.lotteryTourney?.let { (tourney, name) -> showRulesScreen(tourney, name) }
    }

    companion object {

        fun newInstance(name: String): CasinoTourneyFragment {
            return CasinoTourneyFragment().apply {
                arguments = bundleOf("name" to name)
            }
        }
    }
}
