/*
 * Renders `BetInsuranceUiState` into the inflated binding on each state update. `renderState` runs
 * the base render first, then fills the detail, summary and info/button sections, and only then
 * reveals the scroll content. The insurance button calls `viewModel.openSportOrRegistration`. The
 * toolbar back arrow and the system back press both end in `viewModel.goBack`.
 */
package bet.insurance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import app.bonus.include.CardRecyclerBinding
import app.selvitor.RulesFragment
import app.bootstrap.DrawableRes
import app.core.resources.StringRes
import app.coroutines.dispatchBackPressed
import bet.insurance.databinding.FragmentBetInsuranceBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BetInsuranceFragment : RulesFragment<FragmentBetInsuranceBinding, BetInsuranceUiState, Any, BetInsuranceViewModel>() {
   override val viewModel by viewModel<BetInsuranceViewModel>()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBetInsuranceBinding =
        FragmentBetInsuranceBinding::inflate


   override fun getRulesBinding(): CardRecyclerBinding = binding.includeRules

    override fun renderState(
        prevUiState: BetInsuranceUiState?,
        uiState: BetInsuranceUiState
    ) {
        super.renderState(prevUiState, uiState)
        bindDetails(uiState)
        bindSummary(uiState)
        bindButtons(uiState)

        // This is set after all sections are bound, so the content becomes visible already filled
        // and stays hidden while `isUiReady` is false.
        binding.nsvContent.isVisible = uiState.isUiReady
    }

    private fun bindDetails(uiState: BetInsuranceUiState) {
        binding.tvTitle.setText(uiState.topBlockTitle)
        binding.tvDescription1.setText(uiState.topBlockDescription1)
        binding.tvDescription2.setText(uiState.topBlockDescription2)
        binding.tvDescription3.setText(uiState.topBlockDescription3)
    }

    private fun bindSummary(uiState: BetInsuranceUiState) {
        binding.tvSummaryTitle.setText(uiState.howItWorksTitle)
        binding.tvCouponTitle.setText(uiState.howItWorksCouponTitle)
        // Each pair holds a value in `first` and its caption in `second`. A null pair sets both
        // views to null, so they show no text.
        binding.tvCouponAmount.text = uiState.howItWorksCouponAmount?.first
        binding.tvCouponAmountTitle.text = uiState.howItWorksCouponAmount?.second
        binding.tvCouponCoefficient.text = uiState.howItWorksCouponCoefficient?.first
        binding.tvCouponCoefficientTitle.text = uiState.howItWorksCouponCoefficient?.second
        binding.tvSellaRio.text = uiState.howItWorksSellaRio?.first
        binding.tvSellaRioTitle.text = uiState.howItWorksSellaRio?.second
        // The triple supplies the start, middle and end labels under the progress bar, in that
        // order.
        binding.tvProgressStart.text = uiState.howItWorksProgressLabels?.first
        binding.tvProgressMiddle.text = uiState.howItWorksProgressLabels?.second
        binding.tvProgressEnd.text = uiState.howItWorksProgressLabels?.third
        binding.pbUpperPart.progress = 20
        binding.tvInsuranceSum.text = uiState.howItWorksInsuranceBtnTitle
    }

    private fun bindButtons(uiState: BetInsuranceUiState) {
        binding.tvInfoTitle.text = uiState.infoBlockFirstInfoItem
        binding.tvInfoTitle2.text = uiState.infoBlockSecondInfoItem
        binding.tvInfoTitle3.text = uiState.infoBlockThirdInfoItem
        binding.tvInfoTitle4.text = uiState.infoBlockFoursInfoItem
        binding.tvSuccessInfo.setText(uiState.infoBlockEnjoyTitle)
        // An empty button title falls back to the default resource text
        if (uiState.infoBlockButtonTitle?.isEmpty() == true)
            binding.btnGetInsurance.text = getString(StringRes.btn_get_insurance)
        else binding.btnGetInsurance.text = uiState.infoBlockButtonTitle

        // Each render replaces the previous listener, so only one click handler is ever attached.
        binding.btnGetInsurance.setOnClickListener { viewModel.openSportOrRegistration() }
    }

    override fun unbindUiState() {
        // Tied to this fragment's view lifecycle, so back presses reach goBack only while it is
        // alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.goBack()
        }
        binding.toolbar.setNavigationIcon(DrawableRes.ic_back)
        // Sending the arrow click through the back-press dispatcher lets the callback above handle
        // it, so both paths reach `goBack`.
        binding.toolbar.setNavigationOnClickListener { dispatchBackPressed() }
    }

    companion object {
        fun newInstance() = BetInsuranceFragment()
    }
}
