/*
 * Base ConstraintLayout for a coupon stake panel: subclasses supply the binding, and the host
 * listens through the public callback properties. bindAmountInput fills the main amount field, the
 * balance line and the accept-odds control, then reveals the view, which starts hidden.
 * bindDefaultAmounts and showDefaultAmounts manage three preset "+ amount" buttons and an edit
 * mode for their values. Once attached inside a CoordinatorLayout the view acts as a bottom sheet;
 * collapse and expand swap constraint sets under one shared transition. The flags expanded,
 * freebetsExpanded and defaultAmountsEnabled together decide whether footerGroup may show.
 */
package io.monolith.feature.sport.coupon.details.ui.view.amount_view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.bootstrap.ColorRes
import app.bootstrap.ColorRes2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.coupon.binding2.CouponAcceptOddsBinding
import app.coroutines.MoneyFormatter
import extensions.PopupMenuHelper
import app.coroutines.clearError
import app.coroutines.getColorFromAttr
import app.coroutines.setBottomSheetCallbacks
import filters.CardInputFilter
import app.core.common.Currency2 as Currency
import brarono.app.core.data.model.coupon.response.DefaultAmounts
import brarono.app.core.view.ClearFocusEditText
import app.core.resources.StringRes
import text.ResourceMessage

abstract class BaseCouponAmountView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Starts true to match the STATE_EXPANDED forced in onAttachedToWindow; it makes repeated
     * collapse or expand calls no-ops and gates footerGroup in showDefaultAmounts.
     */
    private var expanded = true

    /**
     * Assigned only in collapse, from the live constraints just before the collapsed set is
     * applied; expand can read it safely because expanded starts true, so expand cannot pass its
     * guard before a collapse has filled this.
     */
    private lateinit var expandedConstraintSet: ConstraintSet

    /**
     * Null in the base class, so there collapse only moves the sheet state and leaves constraints
     * as they are, because applyTo is skipped by the safe call.
     */
    protected open val collapsedConstraintSet: ConstraintSet?
        get() = null

    protected open val constraintLayoutAmount: ConstraintLayout?
        get() = null

    /**
     * Lazy because context strings are read on first use; these two entries, in this order, feed
     * the picker built in showAccountBalance.
     */
    private val accounts by lazy {
        listOf(
            context.getString(StringRes.mainAccount),
            context.getString(StringRes.bonusAccount)
        )
    }

    /**
     * Assigned only in onAttachedToWindow when the layout params belong to a CoordinatorLayout;
     * collapse and expand check isInitialized and do nothing otherwise.
     */
    lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Fires for every text change of firstInput, including the programmatic setText calls in
     * addToAmount, applyAmount, setAmount and bindAmountInput.
     */
    var onAmountChanged: ((String) -> Unit)? = null
    /**
     * Receives the fourth, second and third input texts, in that order.
     */
    var onDefaultAmountsEdited: ((String, String, String) -> Unit)? = null
    var onSendCouponClick: (() -> Unit)? = null
    var onAcceptOddsSelected: ((Boolean) -> Unit)? = null
    var onAmountViewExpanded: (() -> Unit)? = null
    var onAmountViewCollapsed: (() -> Unit)? = null
    var onAccountSelected: ((Int) -> Unit)? = null

    protected var freebetsExpanded = false
    protected var defaultAmountsEnabled = false

    /**
     * One filter array shared by all three preset inputs.
     */
    private val amountFilters = arrayOf<InputFilter>(CardInputFilter())

    /**
     * Shared by collapse, expand and bindAmountInput so that bounds changes and visibility fades
     * animate together.
     */
    protected val transition: TransitionSet by lazy {
        TransitionSet().apply {
            addTransition(ChangeBounds())
            addTransition(Fade(Fade.IN or Fade.OUT))
        }
    }

    init {
        // Stays hidden until bindAmountInput sets it visible.
        visibility = View.GONE
    }

    protected abstract fun getCommonAmountInputBinding(): CouponAcceptOddsBinding

    /**
     * Adds a preset to the current amount, with empty or non-numeric text counted as 0; for
     * example "150" plus 50 becomes the formatted 200.0.
     */
    private fun addToAmount(number: Long) {
        val input = with(getCommonAmountInputBinding()) { firstInput }
        val amount = input.text.toString().toDoubleOrNull() ?: 0.0
        input.setText(MoneyFormatter.format(amount + number))
    }

    /**
     * Parses both texts as numbers; text that does not parse becomes null, and compareValues puts
     * null before any number, so "500", "" and "100" sort to "", "100", "500".
     */
    private class AmountTextComparator : Comparator<ClearFocusEditText> {
        override fun compare(
            o1: ClearFocusEditText,
            o2: ClearFocusEditText
        ): Int {
            val value1 = o1.text?.toString()?.toDoubleOrNull()
            val value2 = o2.text?.toString()?.toDoubleOrNull()
            return when {
                value1 == value2 -> 0
                else -> compareValues(value1, value2)
            }
        }
    }

    /**
     * This and the two watchers below reset their own field to the primary text color after any
     * edit, which clears a highlight set by highlightMinAmount, highlightAvgAmount or
     * highlightMaxAmount.
     */
    private class FourthInputWatcher(
        private val commonAmountInputBinding: CouponAcceptOddsBinding,
        private val blackColor: Int,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            commonAmountInputBinding.fourthInput.setTextColor(blackColor)
        }
    }

    private class SecondInputWatcher(
        private val commonAmountInputBinding: CouponAcceptOddsBinding,
        private val blackColor: Int,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            commonAmountInputBinding.secondInput.setTextColor(blackColor)
        }
    }

    private class ThirdInputWatcher(
        private val commonAmountInputBinding: CouponAcceptOddsBinding,
        private val blackColor: Int,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            commonAmountInputBinding.thirdInput.setTextColor(blackColor)
        }
    }

    // Default amount inputs ordered by their numeric value
    private fun getAmountTexts() = with(getCommonAmountInputBinding()) {
        // The listing order does not matter after sorting; the highlight methods rely on index 0
        // being the smallest, 1 the middle and 2 the largest value.
        listOf(fourthInput, secondInput, thirdInput)
            .sortedWith(AmountTextComparator())
    }

    /**
     * Pairs eighthLabel with min, secondLabel with avg and sixthLabel with max; each click
     * listener captures the amount passed here, so a later call replaces both the text and the
     * amount added.
     */
    private fun setDefaultAmounts(minAmount: Long, avgAmount: Long, maxAmount: Long) {
        with(getCommonAmountInputBinding()) {
            with(eighthLabel) {
                text = String.format("+ %s", MoneyFormatter.format(minAmount))
                setOnClickListener { addToAmount(minAmount) }
            }
            with(secondLabel) {
                text = String.format("+ %s", MoneyFormatter.format(avgAmount))
                setOnClickListener { addToAmount(avgAmount) }
            }
            with(sixthLabel) {
                text = String.format("+ %s", MoneyFormatter.format(maxAmount))
                setOnClickListener { addToAmount(maxAmount) }
            }
        }
    }

    /**
     * Leaves preset edit mode: hides promoGroup and re-enables firstInput, which the thirdIcon
     * click disabled.
     */
    fun showDefaultAmounts(minAmount: Long, avgAmount: Long, maxAmount: Long) {
        with(getCommonAmountInputBinding()) {
            setDefaultAmounts(minAmount, avgAmount, maxAmount)
            promoGroup.visibility = View.GONE
            // The inactive edit controls show only when presets are enabled, no dradalor panel is
            // open, the view is expanded and the max-amount option is hidden.
            footerGroup.visibility =
                if (defaultAmountsEnabled && !freebetsExpanded && expanded && !flow.isVisible) View.VISIBLE else View.GONE
            firstInput.isEnabled = true
        }
    }

    /**
     * container is the send target whose click runs onSendCouponClick.
     */
    open fun setSendEnabled(enable: Boolean) {
        getCommonAmountInputBinding().container.isEnabled = enable
    }

    /**
     * Undoes showMaxAmountOption by hiding flow and restoring a 4 px bottom margin; unlike
     * showDefaultAmounts this footer check ignores expanded but keeps the footer hidden while
     * promoGroup is showing.
     */
    open fun resetAmountLayout() {
        with(getCommonAmountInputBinding()) {
            flow.visibility = View.GONE
            footerGroup.visibility =
                if (defaultAmountsEnabled && !freebetsExpanded && !promoGroup.isVisible) View.VISIBLE else View.GONE
            with(inputLayout) {
                updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = 4 }
                clearError()
            }
        }
    }

    /**
     * toInt truncates toward zero, so 99.9 becomes "99"; the setText also reaches onAmountChanged.
     */
    protected open fun applyAmount(maxAmount: Float) {
        with(getCommonAmountInputBinding()) {
            firstInput.setText(maxAmount.toInt().toString())
            resetAmountLayout()
        }
    }

    /**
     * The snapshot must be taken before the collapsed set is applied, and beginDelayedTransition
     * must run before either constraint change so the transition records the starting layout.
     */
    fun collapse() {
        if (!this::behavior.isInitialized || !expanded) return
        expanded = false
        expandedConstraintSet = ConstraintSet().apply {
            clone(constraintLayoutAmount)
        }
        TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)
        collapsedConstraintSet?.applyTo(constraintLayoutAmount)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Restores the constraints captured by the last collapse and expands the sheet.
     */
    fun expand() {
        if (!this::behavior.isInitialized || expanded) return
        expanded = true
        TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)
        expandedConstraintSet.applyTo(constraintLayoutAmount)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    protected fun showAccountBalance(
        balance: String,
        bonusBalance: String?,
        currency: String,
    ) {
        with(getCommonAmountInputBinding()) {
            // Without a bonus balance there is nothing to pick between, so the account row is
            // hidden and no menu is built.
            if (bonusBalance == null) {
                oddsGroup.visibility = View.GONE
                return
            }
            // The menu is anchored to firstIcon but opened by tapping firstLabel; the chosen value
            // is forwarded unchanged to onAccountSelected.
            val menu = PopupMenuHelper.showCardMenu(
                firstIcon,
                accounts
            ) {
                onAccountSelected?.invoke(it)
            }
            firstLabel.setOnClickListener { menu.show() }
            with(firstLabel) {
                // The label shows the main account name in bold on every call, whichever entry was
                // chosen earlier.
                val accountText = SpannableStringBuilder(context.getString(StringRes.accountLabel)).append(" ")
                    .bold {
                        append(context.getString(StringRes.mainAccount))
                    }
                text = accountText
            }
            oddsGroup.visibility = View.VISIBLE
        }
    }

    protected fun bindDefaultAmounts(
        defaultAmounts: DefaultAmounts?,
        isAuthorized: Boolean,
    ) {
        // Presets are enabled only when they exist and the user is authorized; showDefaultAmounts
        // and resetAmountLayout read this flag later.
        defaultAmountsEnabled = defaultAmounts != null && isAuthorized
        val commonAmountInputBinding = getCommonAmountInputBinding()
        with(commonAmountInputBinding) {
            if (defaultAmounts == null || !defaultAmountsEnabled) {
                promoGroup.visibility = View.GONE
                footerGroup.visibility = View.GONE
                return
            }
            promoGroup.visibility = View.GONE
            footerGroup.visibility = View.VISIBLE
            // Primary text color handed to the watchers so an edited field returns to normal
            // color.
            val blackColor = context.getColorFromAttr(android.R.attr.textColorPrimary)

            with(fourthInput) {
                filters = amountFilters
                addTextChangedListener(FourthInputWatcher(commonAmountInputBinding, blackColor))
            }
            with(secondInput) {
                filters = amountFilters
                addTextChangedListener(SecondInputWatcher(commonAmountInputBinding, blackColor))
            }
            with(thirdInput) {
                filters = amountFilters
                addTextChangedListener(ThirdInputWatcher(commonAmountInputBinding, blackColor))
            }
            // Enters edit mode: copies only the digits of each preset label into its input, so "+
            // 1 000" becomes "1000", then shows promoGroup, hides the footer and locks firstInput.
            thirdIcon.setOnClickListener {
                val regex = Regex("[^0-9]")
                fourthInput.setText(regex.replace(eighthLabel.text, ""))
                secondInput.setText(regex.replace(secondLabel.text, ""))
                thirdInput.setText(regex.replace(sixthLabel.text, ""))
                promoGroup.visibility = View.VISIBLE
                footerGroup.visibility = View.GONE
                firstInput.isEnabled = false
            }
            // Passes the raw edited texts to the host; nothing here checks them or leaves edit
            // mode.
            secondIcon.setOnClickListener {
                onDefaultAmountsEdited?.invoke(
                    fourthInput.text.toString(), secondInput.text.toString(), thirdInput.text.toString()
                )
            }

            // defaultAmounts is smart-cast to non-null here because of the early return above.
            setDefaultAmounts(defaultAmounts.minAmount, defaultAmounts.avgAmount, defaultAmounts.maxAmount)
        }
    }

    protected fun bindAmountInput(
        defaultAmount: String?,
        currency: String,
        balance: String,
        showAcceptOddsView: Boolean,
    ) {
        with(getCommonAmountInputBinding()) {
            // A null sequence is reported as an empty string.
            firstInput.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        onAmountChanged?.invoke(s.toString())

                    } else onAmountChanged?.invoke("")
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            )
            // Set after the watcher is attached, so the initial value, "0" when none is given,
            // also reaches onAmountChanged.
            firstInput.setText(MoneyFormatter.format(defaultAmount ?: "0"))
            container.setOnClickListener {
                onSendCouponClick?.invoke()
            }
            fourthLabel.text = currency
            with(thirdLabel) {
                val builder = SpannableStringBuilder(context.getString(StringRes.balanceLabel))
                with(context) {
                    val primaryTextColor = getColorFromAttr(ColorRes.balanceAmountColor)
                    val span = ForegroundColorSpan(primaryTextColor)
                    // The span starts after the label text, so only the appended balance is
                    // colored.
                    val start = builder.length
                    builder.append(" ${Currency.formatWithCode(currency, balance)}")
                    builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                text = builder
            }
            if (showAcceptOddsView) {
                acceptOddsView.isVisible = true
                acceptOddsView.setOnAcceptOddsSelected { accept ->
                    onAcceptOddsSelected?.invoke(accept)
                }
            } else {
                acceptOddsView.isVisible = false
            }

            (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, transition) }
            // The transition is started on the parent, when there is one, so that the view
            // appearing is animated.
            this@BaseCouponAmountView.isVisible = true
        }
    }

    open fun onOddChanged(odd: String) = Unit

    /**
     * Index 1 of the sorted list is the middle value.
     */
    fun highlightAvgAmount() {
        getAmountTexts()[1].setTextColor(ContextCompat.getColor(context, ColorRes2.highlightColor))
    }

    /**
     * Does nothing while preset edit mode shows promoGroup; the blank error puts inputLayout in
     * its error state without a message, and the -46 px margin pulls content up, both undone by
     * resetAmountLayout.
     */
    open fun showMaxAmountOption(currency: String, maxAmount: Float) {
        with(getCommonAmountInputBinding()) {
            if (promoGroup.visibility == View.VISIBLE) return
            flow.visibility = View.VISIBLE
            fifthLabel.text = Currency.formatWithCode(currency, maxAmount)
            footerGroup.visibility = View.GONE
            inputLayout.error = " "
            with(inputLayout) {
                updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = -46 }
            }
            // Tapping the max amount fills firstInput through applyAmount, which also resets this
            // layout.
            fifthLabel.setOnClickListener { applyAmount(maxAmount) }
        }
    }

    fun highlightMaxAmount() {
        getAmountTexts()[2].setTextColor(ContextCompat.getColor(context, ColorRes2.highlightColor))
    }

    fun highlightMinAmount() {
        getAmountTexts()[0].setTextColor(ContextCompat.getColor(context, ColorRes2.highlightColor))
    }

    /**
     * seventhLabel uses the win-amount color and shows only when inputState is an error.
     */
    open fun updateWinAmount(inputState: ResourceMessage) {
        with(getCommonAmountInputBinding()) {
            seventhLabel.run {
                val textColor = context.getColorFromAttr(ColorRes.winAmountColor)
                showWinAmount(inputState, textColor)
            }
        }
    }

    /**
     * Error states show the resolved message, tinted when textColor is given; any other state
     * hides the label.
     */
    protected fun TextView.showWinAmount(inputState: ResourceMessage, textColor: Int? = null) {
        if (inputState.isError) {
            text = inputState.resolveMessageWithColor(context, textColor)
            isVisible = true
        } else {
            isVisible = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // BottomSheetBehavior.from requires a CoordinatorLayout child, so other parents leave
        // behavior uninitialized.
        if (layoutParams !is CoordinatorLayout.LayoutParams) return
        behavior = BottomSheetBehavior.from(this as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The current callback values are passed here, so onAmountViewExpanded and
        // onAmountViewCollapsed must be set before the view is attached.
        behavior.setBottomSheetCallbacks(onAmountViewExpanded, onAmountViewCollapsed)
    }

    fun setAcceptOdds(accept: Boolean) {
        with(getCommonAmountInputBinding()) {
            acceptOddsView.setChecked(accept)
        }
    }

    /**
     * The formatted amount also reaches onAmountChanged through the firstInput watcher.
     */
    fun setAmount(amount: Float) {
        getCommonAmountInputBinding().firstInput.setText(MoneyFormatter.format(amount))
    }

}
