/*
 * Renders the loyalty start screen from LoyaltyStartUiState and forwards user actions to
 * LoyaltyStartViewModel. Each new state runs renderState, which rewrites the titles, hints, input
 * fields, visibility flags and submit button in full, so no widget keeps a value from an earlier
 * state. Listeners are attached in unbindUiState, and system back presses go to the view model's
 * onBack.
 */
package app.passwordrecovery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.base.BaseUiStateFragment
import app.bootstrap.ColorRes
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import app.coroutines.resolveAttrColor
import app.coroutines.tintDrawable
import io.monolith.feature.bonus.loyalty_start.databinding.FragmentLoyaltyStartBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyStartFragment : BaseUiStateFragment<FragmentLoyaltyStartBinding, LoyaltyStartUiState, Any, LoyaltyStartViewModel>() {

    companion object {
        fun newInstance() = LoyaltyStartFragment()
    }

    override val viewModel: LoyaltyStartViewModel by viewModel()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoyaltyStartBinding
        get() = FragmentLoyaltyStartBinding::inflate

    /**
     * Each renderer reads only the new state; prevUiState is not compared, so every view is set
     * again on every call.
     */
    override fun renderState(prevUiState: LoyaltyStartUiState?, uiState: LoyaltyStartUiState) {
        renderTitles(uiState)
        renderHints(uiState)
        renderPhoneVisibility(uiState)
        renderPhoneInput(uiState)
        renderEmailVisibility(uiState)
        renderEmailInput(uiState)
        renderUserInfoVisibility(uiState)
        renderButtonText(uiState)
        renderSubmitButton(uiState)
        // The blocks container stays hidden until the state reports isUiReady, so partly filled
        // views are not shown.
        binding.clBlocksContainer.isVisible = uiState.isUiReady
    }

    private fun renderSubmitButton(uiState: LoyaltyStartUiState) {
        // Nullable flags are compared with == true, so a null value disables the button just as
        // false does.
        binding.btSubmit.isEnabled = uiState.enableStartButton == true
    }

    private fun renderEmailInput(uiState: LoyaltyStartUiState) {
        binding.inputEmail.setText(uiState.email)
        // The email field never shows a secondary icon, whatever its content.
        binding.inputEmail.setSecondaryIcon(null)
    }

    private fun renderPhoneInput(uiState: LoyaltyStartUiState) {
        binding.inputPhoneNumber.setText(uiState.phoneNumber)
        // Null and empty both clear the icon: for example, "" shows none, while any non-empty
        // number shows the cancel icon tinted gray.
        if (uiState.phoneNumber.isNullOrEmpty()) {
            binding.inputPhoneNumber.setSecondaryIcon(null)
        } else {
            val cancelDrawable = ContextCompat.getDrawable(requireContext(), DrawableRes.ic_cancel)?.tintDrawable(
                    color = requireContext().resolveAttrColor(ColorRes.gray_b1)
            )
            binding.inputPhoneNumber.setSecondaryIcon(cancelDrawable)
        }
    }

    private fun renderButtonText(uiState: LoyaltyStartUiState) {
        binding.btSubmit.text = uiState.startButtonText
    }

    private fun renderTitles(uiState: LoyaltyStartUiState) {
        // With a null pair, both texts are set to null, leaving the title and subtitle empty.
        binding.tvTitle.text = uiState.titleAndSubTitle?.first
        binding.tvSubTitle.text = uiState.titleAndSubTitle?.second
    }

    private fun renderHints(uiState: LoyaltyStartUiState) {
        binding.tvHint1.text = uiState.stepsBlock?.first
        binding.tvHint2.text = uiState.stepsBlock?.second
        binding.tvHint3.text = uiState.stepsBlock?.third
    }

    private fun renderEmailVisibility(uiState: LoyaltyStartUiState) {
        // As with the submit button, a null flag hides the field.
        binding.inputEmail.isVisible = uiState.showOrHideEmailField == true
    }

    private fun renderPhoneVisibility(uiState: LoyaltyStartUiState) {
        binding.inputPhoneNumber.isVisible = uiState.showOrHidePhoneField == true
    }

    private fun renderUserInfoVisibility(uiState: LoyaltyStartUiState) {
        binding.cvUserInfo.isVisible = uiState.showOrHideUserInfoCardView == true
    }

    /**
     * Listeners are registered here. The back callback is tied to this fragment's view lifecycle,
     * so it stops handling back presses once the view is destroyed.
     */
    override fun unbindUiState() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBack()
        }
        binding.toolbar.setNavigationIcon(DrawableRes.ic_back)
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        binding.inputPhoneNumber.onClickedIfClickable = viewModel::onPhoneNumberClick
        binding.inputEmail.onClickedIfClickable = viewModel::onAttachEmailClick
        binding.btSubmit.setOnClickListener { onSubmitClick(it) }
    }

    private fun onBackClick(view: View) {
        // The toolbar does not call the view model directly; it goes through dispatchBackPressed.
        dispatchBackPressed()
    }

    private fun onSubmitClick(view: View) {
        // Submit does no local checks; the view model decides what starting does.
        viewModel.onStartButtonClick()
    }
}
