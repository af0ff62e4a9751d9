/*
 * Shows the coin exchange widget of the status screen and copies a view model's state onto it.
 * Views are wired to the view model once in unbindUiState. After that, renderState compares each
 * state field with the previous state and redraws only what changed, while handleSignal turns
 * one-off signals into dialogs or tab selection. The widget switches between an available mode
 * with the amount field and seek bar enabled, an unavailable mode, and a no-coins header that
 * covers the controls. The order of rendering matters because several fields write to the same
 * views.
 */
package app.mystatus.coinexchange

import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.bootstrap.ColorRes
import app.bootstrap.ColorRes2
import app.bootstrap.DrawableRes
import app.coroutines.SpanTextUtils
import app.coroutines.disableTextSelectionMenu
import app.coroutines.resolveColorAttr
import app.coroutines.setImageTint
import app.coroutines.setOnProgressChangedCallback
import app.core.resources.StringRes
import dialogs.InfoDialog
import app.exchangeinfo.ExchangeUnavailableInfoDialog
import functions.TriFunction
import app.mystatus.widget.BaseMyStatusWidgetFragment
import app.bootstrap.DrawableRes as DrawableRefs
import app.res.ElementIds
import app.constants.ColorIds
import app.bootstrap.AttrRes
import io.monolith.feature.my_status.databinding.FragmentMyStatusCoinExchangeBinding
import brarono.app.core.data.model.bonus.CoinExchange
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max

class CoinExchangeFragment : BaseMyStatusWidgetFragment<FragmentMyStatusCoinExchangeBinding, CoinExchangeUiState, CoinExchangeSignal, CoinExchangeViewModel>() {

    companion object {

        fun newInstance(): CoinExchangeFragment = CoinExchangeFragment()
    }

    /**
     * Optional callback that runs each time the no-coins state is shown. It stays null until
     * setCloseListener is called, and while it is null nothing runs.
     */
    private var closeListener: (() -> Unit)? = null

    override val viewModel: CoinExchangeViewModel by viewModel()
    /**
     * Span helper injected by Koin on first use; only the unavailable mode uses it, to build the
     * colored description.
     */
    private val formatter by inject<SpanTextUtils>()

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentMyStatusCoinExchangeBinding> =
        FragmentMyStatusCoinExchangeBinding::inflate

    /**
     * Wires view events to the view model: clicks on footerText, minText and leftContainer, seek
     * bar moves, and each edit of the amount field.
     */
    override fun unbindUiState() {
        with(binding) {
            footerText.setOnClickListener(::onConvertClick)
            minText.setOnClickListener(::onCasinoTabClick)
            leftContainer.setOnClickListener(::onSportTabClick)

            sbCoins.setOnProgressChangedCallback(viewModel::onProgressChanged)
            etCoinsAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                // Every keystroke and every programmatic setText pass the whole field text to the
                // view model; a null sequence is sent as an empty string.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        viewModel.onAmountTextChanged(s.toString())
                    } else {
                        viewModel.onAmountTextChanged("")
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // do nothing
                }
            })
            etCoinsAmount.disableTextSelectionMenu()
            etCoinsAmount.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    /**
     * After the base error widget is shown, the controls are disabled so no input reaches the view
     * model. The error row is then recolored to the primary text color over the status background.
     */
    override fun showLoadErrorWidget() {
        super.showLoadErrorWidget()
        with(binding) {
            leftContainer.isInvisible = true
            leftContainer.isEnabled = false
            rightIcon.isEnabled = false
            etCoinsAmount.isEnabled = false
            footerText.isEnabled = false
            minText.isEnabled = false

            val textColor = requireContext().resolveColorAttr(android.R.attr.textColorPrimary)
            itemBinding.ivErrorIcon.setImageTint(textColor)
            itemBinding.errorText.setTextColor(textColor)
            itemBinding.root.background = ColorDrawable(requireContext().resolveColorAttr(ColorIds.MYSTATUS_BACKGROUND_COLOR_IDS))
        }
    }

    /**
     * Hides the exchange controls and recolors the base unavailable view, found by id under the
     * root view. The icon lookup uses a safe call, so tinting is skipped when that view is absent.
     */
    override fun showLoyaltyUnavailableWidget() {
        super.showLoyaltyUnavailableWidget()
        binding.group.isGone = true
        val rootView = requireView().findViewById<View>(ElementIds.ROOT_VIEW_ID)
        val textColor = requireContext().resolveColorAttr(android.R.attr.textColorPrimary)

        rootView.findViewById<TextView>(ElementIds.ERROR_TEXT_VIEW_ID).setTextColor(textColor)
        rootView.findViewById<TextView>(ElementIds.WRONG_TEXT_VIEW_ID).setTextColor(textColor)
        rootView.findViewById<AppCompatImageView>(ElementIds.ERROR_ICON_IMAGE_VIEW_ID)?.setImageTint(ContextCompat.getColor(requireContext(), ColorRes2.TextColorSecondary))
        rootView.background = ColorDrawable(requireContext().resolveColorAttr(ColorIds.MYSTATUS_BACKGROUND_COLOR_IDS))
    }

    /**
     * Signals are one-off events that renderState never replays; each one maps to a dialog or to a
     * change in tab selection.
     */
    override fun handleSignal(uiSignal: CoinExchangeSignal) {
        when (uiSignal) {
            is ShowConvertConfirmDialog -> showConvertConfirmDialog(uiSignal.text)
            is ShowConvertSuccessDialog -> showErrorDialog(uiSignal.text)
            is ShowErrorDialogMessage -> showInfoDialog(uiSignal.text)
            is SetBonusesAmountTextSignal -> setBalanceText(uiSignal.text)
            ShowExchangeUnavailableInfoDialog -> openDepositScreen()
            SelectCasinoTabSignal -> showSportTab()
            SelectSportTabSignal -> showCasinoTab()
        }
    }

    /**
     * prevUiState is null on the first render, so every non-null field is drawn once; after that,
     * a block runs only when its field differs from the previous state.
     */
    override fun renderState(prevUiState: CoinExchangeUiState?, uiState: CoinExchangeUiState) {
        super.renderState(prevUiState, uiState)

        // This block runs before the balance block and both can write maxText, so when both change
        // in one state, the balance text is what remains.
        if (prevUiState?.coinsExchange != uiState.coinsExchange && uiState.coinsExchange != null) {
            when (val exchange = uiState.coinsExchange) {
                is CoinExchangeUiState.ExchangeState.Available -> showExchangeAvailable(exchange.data)
                is CoinExchangeUiState.ExchangeState.Unavailable -> showExchangeUnavailable(exchange.data, exchange.convertType)
                null -> Unit
            }
        }

        if (prevUiState?.coinsBalance != uiState.coinsBalance && uiState.coinsBalance != null) {
            showCoinsBalance(uiState.coinsBalance.coinsBalance, uiState.coinsBalance.coinsBalanceTitle)
        }

        // Unlike the other fields, a null amount text is still applied, which clears titleText.
        if (prevUiState?.bonusesAmountText != uiState.bonusesAmountText) {
            setBalanceText(uiState.bonusesAmountText)
        }

        if (prevUiState?.coinsAmountText != uiState.coinsAmountText && uiState.coinsAmountText != null) {
            setCoinsAmountText(uiState.coinsAmountText)
        }

        if (prevUiState?.coinsAmountProgress != uiState.coinsAmountProgress && uiState.coinsAmountProgress != null) {
            setCoinsProgress(uiState.coinsAmountProgress)
        }

        if (prevUiState?.coinsExchangeTitles != uiState.coinsExchangeTitles && uiState.coinsExchangeTitles != null) {
            // The pair is stored as (casino, sport) and passed here as (sport, casino) to match the
            // parameter order.
            setTabTitles(uiState.coinsExchangeTitles.sportTitle, uiState.coinsExchangeTitles.casinoTitle)
        }

        // Runs after the balance block, so when both change together sbCoins.max ends at maxAmount
        // rather than the balance.
        if (prevUiState?.coinsExchangeAmounts != uiState.coinsExchangeAmounts && uiState.coinsExchangeAmounts != null) {
            // The seek bar's range runs from the least exchange to the coins held.
            showAmountLimits(uiState.coinsExchangeAmounts.minAmount, uiState.coinsExchangeAmounts.maxAmount)
        }

        // Runs last and hides group, so the no-coins header covers whatever the blocks above drew.
        if (prevUiState?.noCoins != uiState.noCoins && uiState.noCoins != null) {
            showNoCoinsState(uiState.noCoins.title, uiState.noCoins.description)
        }
    }

    private fun setBalanceText(text: String?) {
        binding.titleText.text = text
    }

    private fun setCoinsProgress(progress: Int) {
        binding.sbCoins.progress = progress
    }

    /**
     * setText fires the TextWatcher, so the view model receives this text back through
     * onAmountTextChanged. The cursor is then put after the last character, e.g. at index 3 for
     * "150".
     */
    private fun setCoinsAmountText(text: String) {
        with(binding.etCoinsAmount) {
            setText(text)
            setSelection(text.length)
        }
    }

    /**
     * Builds "title balance" with only the balance and its leading space colored: for title
     * "Coins:" and 150 the text is "Coins: 150" and the span covers indexes 6 to 10. The seek bar
     * maximum is also set to the balance.
     */
    private fun showCoinsBalance(coinsBalance: Int, coinsBalanceTitle: CharSequence) {
        with(binding.maxText) {
            val balanceText = SpannableStringBuilder()
                .append(coinsBalanceTitle)
                .apply {
                    val balanceColor = ForegroundColorSpan(requireContext().resolveColorAttr(AttrRes.bonusAmount))
                    val spanStart = length
                    append(" $coinsBalance")
                    setSpan(balanceColor, spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            text = balanceText
        }

        binding.sbCoins.max = coinsBalance
    }

    /**
     * Enables every control for input. When data.isEmpty is true, it uses the bonus icon with its
     * tint cleared and a secondary hint color; otherwise the coins icon and the hint both use the
     * accent color.
     */
    private fun showExchangeAvailable(data: CoinExchange.Data) {
        with(binding) {
            leftContainer.isVisible = true
            leftContainer.isEnabled = true
            leftContainer.background = ContextCompat.getDrawable(requireContext(), DrawableRefs.MYSTATUS_COIN_TYPE_SELECTION_BACKGROUND_ID)
            rightIcon.isEnabled = true
            etCoinsAmount.setTextColor(requireContext().resolveColorAttr(AttrRes.bonusAmount))
            etCoinsAmount.isEnabled = true
            footerText.isEnabled = true
            minText.isEnabled = true
            titleText.setTextColor(requireContext().resolveColorAttr(ColorRes.MYSTATUS_TITLE_TEXT_COLOR_ID))
            ivExchange.setImageResource(
                if (data.isEmpty) DrawableRefs.MYSTATUS_BRIGHT_BONUS_ICON_ID else DrawableRefs.MYSTATUS_BRIGHT_COINS_ICON_ID
            )
            ivExchange.setImageTint(if (data.isEmpty) null else requireContext().resolveColorAttr(ColorRes.FirstAccentColor))
            sbCoins.isEnabled = true

            // A null rate leaves the hint blank and replaces {{rate}} in the info title with an
            // empty string; a rate of 0.25 turns "Rate {{rate}}" into "Rate 1:4".
            val rateText = data.exchangeRate?.formatExchangeRate()
            hintText.isVisible = true
            hintText.text = rateText
            hintText.setTextColor(
                if (data.isEmpty) ContextCompat.getColor(requireContext(), ColorRes2.TextColorSecondary)
                else requireContext().resolveColorAttr(ColorRes.FirstAccentColor)
            )

            // The focus listener is attached only here, so focus changes reach the view model only
            // after an available state has been drawn.
            etCoinsAmount.setOnFocusChangeListener { view, hasFocus -> onCoinsFocusChanged(view, hasFocus) }
            rightIcon.setOnClickListener(::onExchangeInfoClick)
            errorText.text = data.exchangeRateInfoTitle.toString().replace("{{rate}}", rateText.orEmpty())
            labelText.text = data.exchangeRateInfoDescription
        }
    }

    private fun onCoinsFocusChanged(view: View, hasFocus: Boolean) {
        viewModel.onAmountFocusChanged(hasFocus)
    }

    /**
     * Shows the rate info panel over the controls; group is made invisible rather than gone, so
     * the layout keeps its size. A tap on the panel hides it again.
     */
    private fun onExchangeInfoClick(view: View) {
        with(binding) {
            rightContainer.isVisible = true
            group.isInvisible = true
        }
        binding.rightContainer.setOnClickListener(::onExchangeInfoHide)
    }

    private fun onExchangeInfoHide(view: View) {
        with(binding) {
            rightContainer.isGone = true
            group.isVisible = true
        }
    }

    /**
     * Keeps the info icon and the tab texts usable but locks amount entry and the seek bar.
     * leftContainer accepts taps only when convertType is 0.
     */
    private fun showExchangeUnavailable(data: CoinExchange.Data, convertType: Int) {
        with(binding) {
            leftContainer.isVisible = true
            leftContainer.isEnabled = convertType == 0
            leftContainer.background = ContextCompat.getDrawable(requireContext(), DrawableRefs.MYSTATUS_INACTIVE_COIN_TYPE_SELECTION_BACKGROUND_ID)
            rightIcon.isEnabled = true
            footerText.isEnabled = true
            minText.isEnabled = true
            etCoinsAmount.setTextColor(requireContext().resolveColorAttr(android.R.attr.textColorSecondary))
            etCoinsAmount.isEnabled = false
            titleText.setTextColor(requireContext().resolveColorAttr(android.R.attr.textColorSecondary))
            hintText.isGone = true
            ivExchange.setImageResource(DrawableRefs.MYSTATUS_DARK_COINS_ICON_ID)
            sbCoins.isEnabled = false
            // An empty description falls back to the default string; otherwise the whole text is
            // colored and bold, with no clickable parts.
            maxText.text = if (data.unavailableDescription.isEmpty()) {
                getString(StringRes.DESCRIPTION_DEFAULT)
            } else {
                formatter.colorSpan(
                    text = data.unavailableDescription.toString(),
                    clickableSpans = null,
                    color = requireContext().resolveColorAttr(AttrRes.bonusAmount),
                    isBold = true,
                )
            }
            errorText.text = "-"
            labelText.text = data.exchangeRateInfoDescription
        }
    }

    /**
     * footerText taps land here and call the view model's onSportTabClick.
     */
    private fun onConvertClick(view: View) {
        viewModel.onSportTabClick()
    }

    /**
     * minText taps land here and call the view model's onCasinoTabClick.
     */
    private fun onCasinoTabClick(view: View) {
        viewModel.onCasinoTabClick()
    }

    /**
     * leftContainer taps land here and call the view model's onConvertCoinsClick.
     */
    private fun onSportTabClick(view: View) {
        viewModel.onConvertCoinsClick()
    }

    /**
     * rightLabelText gets the minimum and leftLabelText the maximum; only the seek bar's maximum
     * is changed here.
     */
    private fun showAmountLimits(minAmount: Int, maxAmount: Int) {
        with(binding) {
            rightLabelText.text = minAmount.toString()
            leftLabelText.text = maxAmount.toString()
            sbCoins.max = maxAmount
        }
    }

    private fun setTabTitles(sportTitle: CharSequence, casinoTitle: CharSequence) {
        with(binding) {
            footerText.text = sportTitle
            minText.text = casinoTitle
        }
    }

    /**
     * The view model's onConvertConfirmClick is passed as the dialog's confirm action.
     */
    private fun showConvertConfirmDialog(text: CharSequence) {
        InfoDialog
            .newInstance(text, DrawableRes.MYSTATUS_SHOP_PRIMARY_ICON_ID)
            .apply { setOnConfirm(viewModel::onConvertConfirmClick) }
            .showIn(requireActivity())
    }

    private fun showErrorDialog(text: CharSequence) {
        InfoDialog.newInstance(text, DrawableRes.MYSTATUS_SUCCESS_ICON_ID).showIn(requireActivity())
    }

    /**
     * A null message falls back to StringRes.WHERE_TO_GET_COINS.
     */
    private fun showInfoDialog(message: CharSequence?) {
        InfoDialog.newInstance(message ?: getString(StringRes.WHERE_TO_GET_COINS), DrawableRes.MYSTATUS_INFO_ICON_ID).showIn(requireActivity())
    }

    private fun openDepositScreen() {
        ExchangeUnavailableInfoDialog.create().showIn(requireActivity())
    }

    /**
     * Runs closeListener first, if one is set, then swaps the controls for the no-coins header.
     * LinkMovementMethod makes links in the description respond to taps. The height match is
     * posted because the heights are known only after the header has been laid out.
     */
    private fun showNoCoinsState(title: CharSequence, description: CharSequence) {
        with(binding) {
            closeListener?.invoke()
            headerBinding.titleText.text = title
            with(headerBinding) {
                tvNoCoinsDescription.text = description
                tvNoCoinsDescription.movementMethod = LinkMovementMethod.getInstance()
            }
            group.isInvisible = true
            headerBinding.root.isVisible = true
            headerBinding.root.post { matchNoCoinsHeight() }
        }
    }

    /**
     * Gives the description and its background the larger of their two heights; for example, 120
     * and 80 pixels both become 120. Returns early when isBound is false, since a posted call can
     * run after the view is gone.
     */
    private fun matchNoCoinsHeight() {
        if (isBound.not()) return

        with(binding) {
            val maxHeight = max(headerBinding.tvNoCoinsDescription.height, headerBinding.vBackground.height)
            headerBinding.tvNoCoinsDescription.updateLayoutParams { height = maxHeight }
            headerBinding.vBackground.updateLayoutParams { height = maxHeight }
        }
    }

    /**
     * Rates above 1 print as "rate:1" and rates in (0, 1] as "1:inverse", both rounded to two
     * decimals with trailing zeros dropped: 2.5 gives "2.5:1", 10.0 gives "10:1", 1.0 gives "1:1"
     * and 0.3 gives "1:3.33". Zero, negatives and NaN fail both tests and give "-".
     */
    private fun Double.formatExchangeRate(): String {
        return if (this > 1) {
            "${BigDecimal(this).setScale(2, RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString()}:1"
        } else if (this > 0) {
            val exchangeValue = BigDecimal(1 / this).setScale(2, RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString()
            "1:$exchangeValue"
        } else "-"
    }

    /**
     * Selects minText and firstDivider and clears the other pair, so only one tab looks selected;
     * it also closes the rate info panel.
     */
    private fun showSportTab() = with(binding) {
        rightContainer.isGone = true
        firstDivider.isSelected = true
        thirdDivider.isSelected = false
        minText.isSelected = true
        footerText.isSelected = false
    }

    /**
     * Selects footerText and thirdDivider and clears the other pair; like showSportTab, it closes
     * the rate info panel.
     */
    private fun showCasinoTab() = with(binding) {
        rightContainer.isGone = true
        firstDivider.isSelected = false
        thirdDivider.isSelected = true
        minText.isSelected = false
        footerText.isSelected = true
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setCloseListener(v: () -> Unit) {
        closeListener = v
    }
}
