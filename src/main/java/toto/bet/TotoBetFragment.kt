package toto.bet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.core.resources.StringRes
import chat.signal.UiSignal
import io.monolith.feature.toto.databinding.FragmentTotoBetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toto.view.TotoDrawingAdapter

/**
 * The toto coupon of one draw: its events to pick outcomes on, the stake with its minimum for the
 * outcomes picked, and the bet; the adapter hands each pick and stake to the view model, which
 * answers with the minimum and with whether the coupon can be sent.
 */
internal class TotoBetFragment :
    BaseUiStateFragment<FragmentTotoBetBinding, TotoBetUiState, UiSignal, TotoBetViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTotoBetBinding =
        FragmentTotoBetBinding::inflate

    override val viewModel: TotoBetViewModel by viewModel { parametersOf(requireArguments().getInt(ARG_NUMBER)) }

    private val adapter by lazy {
        TotoDrawingAdapter(requireContext(), requireArguments().getInt(ARG_NUMBER)).apply {
            onOutcomeChanged = viewModel::setOutcomeChecked
            onAmountChanged = viewModel::setAmount
            onResetClick = viewModel::clearSelection
            onAutoSelectClick = viewModel::selectPopularDates
            onAutoDeselectClick = viewModel::clearSelection
            onInfoClick = viewModel::openDrawsScreen
            onTermsClick = { viewModel.resetUi() }
            onSendClick = viewModel::onSendClick
        }
    }

    override fun unbindUiState() {
        binding.toolbar.setNavigationIcon(DrawableRes.ic_back)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun renderState(prevUiState: TotoBetUiState?, uiState: TotoBetUiState) {
        val drawingInfo = uiState.drawingInfo ?: return
        // Each update of the view model (a new draw, the same draw loaded again after a bet, or
        // outcomes picked on it) rebuilds the list, so the picks show; typing a stake does not.
        if (prevUiState?.drawingInfo !== drawingInfo || prevUiState.lastUpdatedTime != uiState.lastUpdatedTime) {
            adapter.setDrawingInfo(drawingInfo, uiState.currency, uiState.amount)
        }
        with(uiState.minAmount) { adapter.setAmounts(minAmount, defAmount, variant, true) }
    }

    override fun handleSignal(uiSignal: UiSignal) {
        when (uiSignal) {
            is InvalidateInputState -> adapter.updateSendState(uiSignal.sendButtonEnabled, uiSignal.inputState, true)
            is ShowRulesDialog -> AlertDialog.Builder(requireContext())
                .setTitle(StringRes.p09b_toto_terms)
                .setMessage(StringRes.p09b_toto_rules)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    private fun onNavigationClick(view: View) {
        viewModel.navigateBack()
    }

    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_NUMBER = "number"

        fun newInstance(number: Int) = TotoBetFragment().apply { arguments = bundleOf(ARG_NUMBER to number) }
    }
}
