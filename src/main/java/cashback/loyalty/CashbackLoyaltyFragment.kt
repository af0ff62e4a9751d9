/*
 * Drives a casino cashback row in the My Status screen: state from the view model is drawn into an
 * action row, signals open dialogs, and clicks go back to the view model. `renderState` redraws
 * each cashback part only when its field differs from the previous state and is non-null, so the
 * timer, active and inactive views update on their own. `cashbackBinding` is shared by all drawing
 * methods. It must be assigned in `unbindUiState` before any state or timer is drawn.
 */
package cashback.loyalty

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.bootstrap.ColorRes2 as ColorRes
import app.bootstrap.DrawableRes
import app.core.common.Currency2 as Currency
import brarono.app.R
import app.coroutines.DateFormatter
import app.coroutines.DimensionUtils
import dialogs.InfoDialog
import app.binding10.ActionRowBinding
import app.mystatus.databinding.FragmentMyStatusCashbackCasinoBinding
import app.mystatus.widget.BaseMyStatusWidgetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashbackLoyaltyFragment :
    BaseMyStatusWidgetFragment<FragmentMyStatusCashbackCasinoBinding, CashbackLoyaltyUiState, CashbackUiSignal, CashbackLoyaltyViewModel>() {

    override val viewModel: CashbackLoyaltyViewModel by viewModel()

    /**
     * Lateinit: reading it before `unbindUiState` assigns it throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var cashbackBinding: ActionRowBinding

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyStatusCashbackCasinoBinding
        get() = FragmentMyStatusCashbackCasinoBinding::inflate

    override fun unbindUiState() {
        // The row is taken from the inflated binding here, so this method has to run before
        // `renderState` draws anything into it.
        cashbackBinding = binding.vgCashBack
        with(cashbackBinding) {
            firstText.isVisible = true
            secondIcon.isVisible = true
            thirdIcon.isVisible = true
            thirdText.isVisible = true
            firstIcon.isVisible = true
            secondText.isVisible = true
            separator.isVisible = true
            // Tapping the third icon asks the view model to open the casino cashback rules.
            thirdIcon.setOnClickListener(::onWidgetClick)
            thirdIcon.isVisible = true
        }
    }

    private fun onWidgetClick(view: View) {
        viewModel.openCasinoCashbackRules()
    }

    /**
     * Each signal becomes a dialog: an error with its text, or the fixed take-cashback success
     * message.
     */
    override fun handleSignal(uiSignal: CashbackUiSignal) {
        when (uiSignal) {
            is ShowErrorDialogMessage -> {
                showInfoDialog(uiSignal.text)
            }
            ShowTakeCashbackSuccessDialog -> {
                showTakeCashbackDialog()
            }
        }
    }

    override fun renderState(
        prevUiState: CashbackLoyaltyUiState?,
        uiState: CashbackLoyaltyUiState
    ) {
        // The base call runs first. The code below handles only the three cashback fields.
        super.renderState(prevUiState, uiState)

        // Example: a timer of 60000 followed by 60000 redraws nothing, and 59000 rebuilds the
        // text. Going back to null leaves the last text in place, because null is skipped.
        if (prevUiState?.updateCashbackTimer != uiState.updateCashbackTimer &&
            uiState.updateCashbackTimer != null
        ) {
            showLoseCashbackTimer(uiState.updateCashbackTimer)
        }

        // Active and inactive are checked separately. If both change to non-null in one state,
        // inactive runs last, so its label, colour and hidden button win.
        if (prevUiState?.showLoseCashbackActive != uiState.showLoseCashbackActive &&
            uiState.showLoseCashbackActive != null
        ) {
            showCashbackActive(
                uiState.showLoseCashbackActive.cashback,
                uiState.showLoseCashbackActive.currency
            )
        }

        if (prevUiState?.showLoseCashbackInactive != uiState.showLoseCashbackInactive &&
            uiState.showLoseCashbackInactive != null
        ) {
            showCashbackInactive(
                uiState.showLoseCashbackInactive.cashback,
                uiState.showLoseCashbackInactive.currency
            )
        }
    }

    private fun showInfoDialog(text: CharSequence?) {
        // A null text falls back to the maintenance title string.
        val dialogText = text ?: getString(R.string.maintenance_title)
        InfoDialog.newInstance(dialogText, DrawableRes.ic_dialog_error).showIn(requireActivity())
    }

    private fun showCashbackActive(cashback: CharSequence, currency: String) {
        with(cashbackBinding) {
            // The amount is formatted with its currency and coloured with the theme's secondary
            // text colour.
            firstText.text = Currency.formatColored(
                currency,
                cashback,
                DimensionUtils.getThemeColor(requireContext(), android.R.attr.textColorSecondary)
            )
            thirdText.text = getString(R.string.casino_cashback_take_title)
            // While cashback can be taken, the timer text is set to the primary text colour rather
            // than the inactive colour.
            secondText.setTextColor(
                DimensionUtils.getThemeColor(requireContext(), android.R.attr.textColorPrimary)
            )
            actionButton.isVisible = true
            // Tapping the button sends the take-cashback request to the view model.
            actionButton.setOnClickListener(::onCashbackActionClick)
        }
    }

    private fun onCashbackActionClick(view: View) {
        viewModel.onCasinoTakeLoseCashbackClick()
    }

    private fun showCashbackInactive(cashback: CharSequence, currency: String) {
        with(cashbackBinding) {
            firstText.text = Currency.formatColored(
                currency,
                cashback,
                DimensionUtils.getThemeColor(requireContext(), android.R.attr.textColorSecondary)
            )
            thirdText.text = getString(R.string.casino_cashback_until_title)
            // The timer text is dimmed with the inactive colour resource.
            secondText.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.text_inactive))
            actionButton.isVisible = false
            // The button is hidden and its listener cleared, so it no longer calls
            // `onCashbackActionClick`.
            actionButton.setOnClickListener(null)
        }
    }

    private fun showTakeCashbackDialog() {
        val dialogText = getString(R.string.casino_cashback_successful_message)
        val dialog = InfoDialog.newInstance(dialogText, DrawableRes.ic_dialog_success)
        // Confirming the success dialog has the view model load the cashback anew.
        dialog.setOnConfirm(viewModel::reloadCashbackInfo)
        dialog.showIn(requireActivity())
    }

    private fun showLoseCashbackTimer(loseCashbackTime: Long) {
        val time = DateFormatter.formatDuration(
            requireContext(),
            loseCashbackTime
        )

        // The text is the formatted duration, a space, then the next-time title. Only the title is
        // coloured: if the duration is 5 characters long, `startPos` is 6 and the span runs from
        // there to the end.
        cashbackBinding.secondText.text = SpannableStringBuilder(time)
            .append(" ")
            .apply {
                val color = DimensionUtils.getThemeColor(requireContext(), android.R.attr.textColorSecondary)
                val startPos = length
                append(getString(R.string.casino_cashback_next_time_title))
                // With `INCLUSIVE_EXCLUSIVE`, text inserted at the span's start takes the colour,
                // while text appended after it does not.
                setSpan(
                    ForegroundColorSpan(color),
                    startPos,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun create(): CashbackLoyaltyFragment {
            return CashbackLoyaltyFragment()
        }
    }
}
