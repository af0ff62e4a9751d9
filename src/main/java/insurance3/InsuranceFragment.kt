/*
 * Shows the insurance screen: a toolbar, a title block, a rules card and a button, all filled from
 * InsuranceUiState. State from the view model arrives through renderState, which hides the
 * scrolling content until isUiReady is set. Toolbar clicks, system back and the button are
 * forwarded toward the view model, which does the navigation. The rules card is handed to the base
 * class through getRulesBinding.
 */
package insurance3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import app.selvitor.RulesFragment
import databinding.FragmentInsuranceBinding
import app.coroutines.dispatchBackPressed
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bootstrap.DrawableRes
import app.bonus.include.CardRecyclerBinding

class InsuranceFragment : RulesFragment<FragmentInsuranceBinding, InsuranceUiState, Any, InsuranceViewModel>() {

    companion object {
        fun newInstance() = InsuranceFragment()
    }

    override val viewModel: InsuranceViewModel by viewModel()

    /**
     * Registers the back callback with the fragment's view as lifecycle owner, so it is removed
     * when the view is destroyed and system back goes through the view model instead of popping
     * directly.
     */
    override fun unbindUiState() {
        with(binding) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.goBack() }
            toolbar.setNavigationIcon(DrawableRes.navigationIcon)
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            button.setOnClickListener(::onGatherClick)
        }
    }

    override fun renderState(prevUiState: InsuranceUiState?, uiState: InsuranceUiState) {
        // Calls the base class first so that its own rendering of the shared state still runs.
        super.renderState(prevUiState, uiState)
        renderTitle(uiState)
        renderGatherButton(uiState)
        // Content stays hidden until the loaded translations mark the state as ready.
        binding.nsvContent.isVisible = uiState.isUiReady
    }

    private fun onNavigationClick(view: View) {
        dispatchBackPressed()
    }

    private fun onGatherClick(view: View) {
        viewModel.openSports()
    }

    private fun renderGatherButton(uiState: InsuranceUiState) {
        binding.button.text = uiState.gatherButton
    }

    private fun renderTitle(uiState: InsuranceUiState) {
        // When titleAndDescription is null, the title view keeps its current text; a null part of
        // the pair is shown as an empty string.
        uiState.titleAndDescription?.let { binding.bonusTitle.setTitle(it.first ?: "") }
        uiState.titleAndDescription?.let { binding.bonusTitle.setDescription(it.second ?: "") }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInsuranceBinding = InflateInsuranceBinding

    override fun getRulesBinding(): CardRecyclerBinding {
        return binding.includeRules
    }
}
