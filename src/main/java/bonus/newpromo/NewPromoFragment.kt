/*
 * Shows a promotion screen built from a NewPromoUiState. Each rendered state fills the header, the
 * steps block and the rules card, then shows the scrolling content once isUiReady is true. The
 * promo name passed to newInstance travels through the argument bundle to the view model when it
 * is created. Both action buttons call onRegisterClick. The toolbar close icon and the system back
 * key both end in onBackClick through the activity's back dispatcher.
 */
package bonus.newpromo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.selvitor.RulesFragment
import databinding.FragmentNewPromoBinding
import app.coroutines.dispatchBackPressed
import app.coroutines.dpToPx
import app.coroutines.loadImage as loadImageWithDefaults
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.bonus.include.CardRecyclerBinding
import rulesres.R as RulesR
import uikit.R as UiKitR

class NewPromoFragment : RulesFragment<FragmentNewPromoBinding, NewPromoUiState, Any, NewPromoViewModel>() {

    /**
     * The view model reads the "name" key that newInstance writes; requireArguments throws if the
     * fragment has no arguments bundle, and a missing key gives an empty string.
     */
    override val viewModel: NewPromoViewModel by viewModel { parametersOf(requireArguments().getString("name", "")) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewPromoBinding
        get() = FragmentNewPromoBinding::inflate

    override fun bindUiState() {
        with(binding) {
            // The callback is tied to this fragment's view lifecycle, so the system back press
            // reaches onBackClick only while the fragment's view is alive.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackClick() }
            toolbar.setNavigationIcon(UiKitR.drawable.ic_navigation_close)
            // Sending close through the dispatcher gives it the same path as the system back key,
            // so it reaches the callback registered above.
            toolbar.setNavigationOnClickListener { dispatchBackPressed() }
        }
    }

    override fun renderState(prevUiState: NewPromoUiState?, uiState: NewPromoUiState) {
        super.renderState(prevUiState, uiState)
        bindHeader(uiState)
        bindTopBlock(uiState)
        bindRules(uiState)
        // Every text field defaults to null and isUiReady to false, so the content stays hidden
        // until the state marks itself ready.
        binding.nsvContent.isVisible = uiState.isUiReady
    }

    override fun getRulesBinding(): CardRecyclerBinding = binding.includeRules

    private fun bindHeader(uiState: NewPromoUiState) {
        with(binding) {
            tvCaption.text = uiState.topBlockTitle
            tvSubTitle.text = uiState.topBlockSubTitle
            tvTitle.text = uiState.topBlockDescription

            btnAction.text = uiState.topBlockButtonTitle
            btnAction.setOnClickListener { viewModel.onRegisterClick() }
            ivTop.loadImageWithDefaults(uiState.topBlockImgUrl)
        }
    }

    private fun bindTopBlock(uiState: NewPromoUiState) {
        with(binding.includeSteps) {
            tvStepsTitle.text = uiState.stepsBlockStepsTitle
            tvFirstStep.text = uiState.stepsBlockFirstStep
            tvSecondStep.text = uiState.stepsBlockSecondStep
            tvThirdStep.text = uiState.stepsBlockThirdStep
            btnAction.text = uiState.stepsBlockButtonTitle
            labelOne.text = uiState.stepsBlockEnjoyTitle
            btnAction.setOnClickListener { viewModel.onRegisterClick() }
        }
    }

    private fun bindRules(uiState: NewPromoUiState) {
        // Only a non-null empty list hides the rules card; a null list, which is the default,
        // takes the else branch and keeps the card with its sized list.
        if (uiState.rules?.isEmpty() == true) {
            binding.includeRules.root.isVisible = false
        } else {
            // Give the rules list a fixed height of 320dp
            val view: View = requireView().findViewById(RulesR.id.rv_rules)
            // The cast requires the list's parent to be a ConstraintLayout; any other parent type
            // throws ClassCastException.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.height = requireContext().dpToPx(320)
            // Assigning the params back makes the view request a layout pass with the new height.
            view.layoutParams = params
        }
    }

    companion object {

        /**
         * Stores the name under the same "name" key that the viewModel delegate reads.
         */
        fun newInstance(name: String) = NewPromoFragment().apply {
            arguments = bundleOf("name" to name)
        }
    }
}
