/*
 * Shows the bet cashout rules screen from BetCashoutUiState. Each render pushes the state into the
 * header, the horizontal steps list, the second-step texts, the tablet texts and the formatted
 * descriptions. unbindUiState wires back handling, the toolbar and the list's adapter and layout
 * manager. onDestroyView detaches the adapter, which is created once per fragment instance and
 * outlives each view.
 */
package obdemex.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.bonus.include.CardRecyclerBinding
import app.selvitor.RulesFragment
import app.selvitor.RulesViewModel
import app.bootstrap.DrawableRes
import app.core.resources.ScoreIds
import app.coroutines.dispatchBackPressed
import obdemex.BetCashoutRes
import io.monolith.feature.bonus.bet_cashout.databinding.FragmentObdeMexBinding
import listadapters.IconTitleAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class BetCashoutFragment : RulesFragment<FragmentObdeMexBinding, BetCashoutUiState, Any, BetCashoutViewModel>() {
    /**
     * The adapter is lazy, so one instance serves every view this fragment creates; this is why
     * onDestroyView must unset it.
     */
    private val adapter by lazy {
        IconTitleAdapter(
            BetCashoutRes.adapter_item,
        )
    }

    override val viewModel: BetCashoutViewModel by viewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentObdeMexBinding
        get() = FragmentObdeMexBinding::inflate

    private fun bindTitleDescriptions(uiState: BetCashoutUiState) {
        // firstSteps is destructured into images and descriptions. When it is null, setItems is
        // skipped and the list keeps its earlier items.
        uiState.firstSteps?.let { (images, descriptions) ->
            adapter.setItems(images, descriptions)
        }
    }

    /**
     * Returns the same view model, typed as the base RulesViewModel.
     */
    fun getViewModel3(): RulesViewModel<BetCashoutUiState, Any> = viewModel

    private fun bindDescriptions(uiState: BetCashoutUiState) = with(binding) {
        // Both fields are formatted with the format_arg string as argument. A null field sets the
        // text to null, which clears the TextView.
        binding.tvFakeBetInfo.text = uiState.fakeBetInfo?.format(getString(ScoreIds.format_arg))
        binding.tvFakeBetOddTitle.text = uiState.fakeBetOddTitle?.format(getString(ScoreIds.format_arg))
    }

    private fun onBackClick(view: View) {
        dispatchBackPressed()
    }

    private fun bindHeader(uiState: BetCashoutUiState) {
        binding.tvFirstTitle.text = uiState.firstTitle
    }

    private fun bindStrings(uiState: BetCashoutUiState) {
        // When secondSteps is null, all three step texts are cleared together.
        binding.tvSecondStep1.text = uiState.secondSteps?.first
        binding.tvSecondStep2.text = uiState.secondSteps?.second
        binding.tvSecondStep3.text = uiState.secondSteps?.third
    }

    private fun bindFooter(uiState: BetCashoutUiState) {
        binding.tvSecondTitle.text = uiState.secondTitle
    }

    private fun bindCharSequences(uiState: BetCashoutUiState) {
        binding.tvTablet1.text = uiState.tabletText?.first
        binding.tvTablet2.text = uiState.tabletText?.second
        binding.tvTablet3.text = uiState.tabletText?.third
    }

    /**
     * Every section is rebound on every call, and prevUiState is not compared.
     */
    override fun renderState(
        prevUiState: BetCashoutUiState?,
        uiState: BetCashoutUiState,
    ) {
        super.renderState(prevUiState, uiState)
        bindHeader(uiState)
        bindTitleDescriptions(uiState)
        bindFooter(uiState)
        bindStrings(uiState)
        bindCharSequences(uiState)
        bindDescriptions(uiState)
        // isVisible toggles between VISIBLE and GONE, so the content stays hidden until the state
        // reports it is ready.
        binding.nsvContent.isVisible = uiState.isUiReady
    }

    override fun unbindUiState() = with(binding) {
        // Passing the fragment's view as owner ties the callback to its lifecycle, so back presses
        // go to viewModel.goBack only while the fragment's view is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.goBack()
        }
        toolbar.setNavigationIcon(DrawableRes.ic_back)
        toolbar.setNavigationOnClickListener { onBackClick(it) }
        rvFirstSteps.adapter = adapter
        // The list scrolls horizontally and is not reversed.
        rvFirstSteps.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onDestroyView() {
        // Clearing the adapter before super lets the reused adapter drop its reference to this
        // view's RecyclerView.
        binding.rvFirstSteps.adapter = null
        super.onDestroyView()
    }

    /**
     * Hands the included rules card binding to the base class.
     */
    override fun getRulesBinding(): CardRecyclerBinding = binding.includeRules

    companion object {
        fun newInstance(): BetCashoutFragment = BetCashoutFragment()
    }
}
