/*
 * Shows the first-deposit bonus screen. renderState copies each text of FirstDepositUiState into
 * its view and shows the scrolling content only once isUiReady is true. The rules block is left to
 * the RulesFragment base through getRulesBinding and super.renderState. unbindUiState wires the
 * input: system back goes to viewModel.goBack, the toolbar arrow to dispatchBackPressed, and the
 * bonus button to viewModel.onGetBonusClick.
 */
package bonus.firstdeposit

import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import android.view.LayoutInflater
import android.view.ViewGroup
import brarono.app.R
import io.monolith.feature.bonus.first_deposit.databinding.FragmentFirstDepositBinding
import app.coroutines.dispatchBackPressed
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.selvitor.RulesFragment

class FirstDepositFragment() : RulesFragment<FragmentFirstDepositBinding, FirstDepositUiState, Any, FirstDepositViewModel>() {

  /**
   * Resolved through Koin's viewModel() delegate on first access.
   */
  override val viewModel: FirstDepositViewModel by viewModel()

  private fun setDescription(description: CharSequence?) {
    binding.tvDescription.text = description
  }

  private fun setFirstDepositText(firstDepositText: CharSequence?) {
    binding.tvFirstDepositText.text = firstDepositText
  }

  private fun setFirstTitle(firstTitle: CharSequence?) {
    binding.tvFirstTitle.text = firstTitle
  }

  private fun setBonusButtonText(bonusButtonText: CharSequence?) {
    binding.btnGetBonus.text = bonusButtonText
  }

  private fun setSecondTitle(secondTitle: CharSequence?) {
    binding.tvSecondTitle.text = secondTitle
  }

  /**
   * A null Triple clears all three step labels at once rather than leaving old text.
   */
  private fun setStepsTitles(stepsTitles: Triple<CharSequence, CharSequence, CharSequence>?) = with(binding) {
    tvStep1.text = stepsTitles?.first
    tvStep2.text = stepsTitles?.second
    tvStep3.text = stepsTitles?.third
  }

  private fun onNavigationClick(view: View) {
    dispatchBackPressed()
  }

  private fun onBonusButtonClick(view: View) {
    viewModel.onGetBonusClick()
  }

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFirstDepositBinding
    get() = FragmentFirstDepositBinding::inflate

  /**
   * The back-press callback is tied to this fragment's view lifecycle, so it is removed when the
   * view is destroyed.
   */
  override fun unbindUiState() = with(binding) {
    // An enabled callback consumes the system back press, so the view model's goBack runs in place
    // of the default handling.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      viewModel.goBack()
    }
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
    toolbar.setNavigationOnClickListener {
      onNavigationClick(it)
    }

    btnGetBonus.setOnClickListener { onBonusButtonClick(it) }
  }

  /**
   * Gives the base class the included rules layout to fill.
   */
  override fun getRulesBinding() = binding.includeRules

  /**
   * The base renders the rules first; every field below is then set on each call, whatever
   * prevUiState held.
   */
  override fun renderState(prevUiState: FirstDepositUiState?, uiState: FirstDepositUiState) {
    super.renderState(prevUiState, uiState)

    setFirstTitle(uiState.firstTitle)
    setSecondTitle(uiState.secondTitle)
    setDescription(uiState.description)
    setFirstDepositText(uiState.firstDepositText)
    setBonusButtonText(uiState.getBonusButtonText)
    setStepsTitles(uiState.stepsTitles)
    // isUiReady defaults to false, so the blank default texts stay hidden until the view model
    // marks the screen ready.
    binding.nsvContent.isVisible = uiState.isUiReady
  }

  companion object {
    fun newInstance(): FirstDepositFragment {
      return FirstDepositFragment()
    }
  }
}
