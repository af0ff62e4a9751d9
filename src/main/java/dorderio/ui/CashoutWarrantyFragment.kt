/*
 * Shows a scrolling screen of texts and a confirm button drawn from CashoutWarrantyUiState, using
 * a view model supplied by Koin. Each call to renderState rewrites every text view from the
 * state's fields and keeps the scroll content hidden until isUiReady is true. The confirm button
 * and system back go to the view model, while the toolbar arrow dispatches a back press.
 */
package dorderio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import app.base.BaseUiStateFragment
import io.monolith.feature.bonus.cashout_warranty.databinding.FragmentDordeRioBinding
import app.coroutines.dispatchBackPressed as navigateBack
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bootstrap.DrawableRes

class CashoutWarrantyFragment :
    BaseUiStateFragment<FragmentDordeRioBinding, CashoutWarrantyUiState, Any, CashoutWarrantyViewModel>() {

    /**
     * Koin's viewModel delegate resolves this lazily, scoped to this fragment.
     */
    override val viewModel: CashoutWarrantyViewModel by viewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDordeRioBinding
        get() = FragmentDordeRioBinding::inflate

    /**
     * Registers the back callback and the click listeners. It reads no state.
     */
    override fun unbindUiState() {
        with(binding) {
            // The callback is tied to this fragment's view lifecycle, so it is removed when the
            // view is destroyed. It replaces the default back handling, so system back calls
            // onCloseClick rather than popping the stack.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.onCloseClick()
            }
            toolbar.setNavigationIcon(DrawableRes.icNavigation)
            // The toolbar arrow goes the way of system back.
            toolbar.setNavigationOnClickListener { navigateBack() }
            btnConfirm.setOnClickListener { viewModel.onPrimaryButtonClick() }
        }
    }

    /**
     * prevUiState is never consulted, so each render rewrites all views in full. A null field in
     * the new state blanks its view rather than keeping the old text.
     */
    override fun renderState(
        prevUiState: CashoutWarrantyUiState?,
        uiState: CashoutWarrantyUiState
    ) {
        bindTitleDescription(uiState)
        bindBenefitsBlocks(uiState)
        bindButtonText(uiState)
        bindPrincipleBlocks(uiState)
        // Content stays hidden while isUiReady is false, which is the default, so the layout is
        // not shown before its texts arrive.
        binding.nsvContent.isVisible = uiState.isUiReady
    }

    private fun bindButtonText(
        uiState: CashoutWarrantyUiState
    ) {
        binding.btnConfirm.text = uiState.buttonText
    }

    private fun bindTitleDescription(
        uiState: CashoutWarrantyUiState
    ) {
        with(binding) {
            // A null pair clears both the title and the description.
            txtBenefitsTitle.text = uiState.titleDescription?.first
            txtBenefitsDescription.text = uiState.titleDescription?.second
        }
    }

    /**
     * Fills the six numbered point views, first to sixth, from the benefitsBlock fields.
     */
    private fun bindPrincipleBlocks(
        uiState: CashoutWarrantyUiState
    ) {
        with(binding) {
            txtPrinciplesPoint1.text = uiState.benefitsBlockFirst
            txtPrinciplesPoint2.text = uiState.benefitsBlockSecond
            txtPrinciplesPoint3.text = uiState.benefitsBlockThird
            txtPrinciplesPoint4.text = uiState.benefitsBlockFourth
            txtPrinciplesPoint5.text = uiState.benefitsBlockFifth
            txtPrinciplesPoint6.text = uiState.benefitsBlockSixth
        }
    }

    /**
     * Fills the about text, the principles title and three heading and description pairs from the
     * principleBlock fields.
     */
    private fun bindBenefitsBlocks(
        uiState: CashoutWarrantyUiState
    ) {
        with(binding) {
            txtAboutProject.text = uiState.principleBlockAbout
            txtPrinciplesTitle.text = uiState.principleBlockOurPrinciples
            txtPrinciplesHeading1.text = uiState.principleBlockFirstTitle
            txtPrinciplesDescription1.text = uiState.principleBlockFirstDesc
            txtPrinciplesHeading2.text = uiState.principleBlockSecondTitle
            txtPrinciplesDescription2.text = uiState.principleBlockSecondDesc
            txtPrinciplesHeading3.text = uiState.principleBlockThirdTitle
            txtPrinciplesDescription3.text = uiState.principleBlockThirdDesc
        }
    }

    companion object {
        /**
         * Takes no arguments, so the screen needs no bundle to start.
         */
        fun create(): CashoutWarrantyFragment = CashoutWarrantyFragment()
    }
}
