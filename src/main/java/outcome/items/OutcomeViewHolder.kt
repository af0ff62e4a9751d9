/*
 * Binds one selected outcome row of a coupon list. It fills the texts, wires text watchers and
 * click listeners to the constructor callbacks, and switches the row among five layout states:
 * default, amount input, entered promo code, applied promo code and applied dradalor. bindOutcome
 * creates the dradalor and promo code adapters stored on the item. Until then, updateCounters,
 * setFreebetId, setFreebetTimer and notifyChangedIds reach no adapter. Each state method sets
 * item.selected and item.expanded, and bindOutcome reads those flags on the next bind to pick the
 * state again. The two scroll callbacks write snap positions back to the item so the lists reopen
 * where they were.
 */
package outcome.items

import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coupon.binding2.CouponDetailsBinding
import app.adapters.FreebetAdapter
import app.adapters.SportPromoCodeAdapter
import app.bootstrap.ColorRes
import app.core.common.Currency2
import app.coroutines.MoneyFormatter
import app.coroutines.focusEditText
import app.coroutines.loadWithCallback
import app.coroutines.resolveThemeColor
import app.coroutines.showKeyboard
import kotlin.Lazy as LazyValue
import kotlin.lazy
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode
import functions.TriFunction
import ui.snap.OnSnapPositionChangeListener
import ui.snap.attachSnapHelper

/**
 * The callbacks are kept for the listeners that bindOutcome sets. onDeleteOutcomeClick and
 * binding.root go to BaseOutcomeViewHolder.
 */
class OutcomeViewHolder(
  private val binding: CouponDetailsBinding,
  private val onBetAmountChanged: (SelectedOutcome) -> Unit,
  private val onAmountInputFocusChanged: TriFunction<SelectedOutcome, Boolean, Int, Unit>,
  private val onPromoInputFocusChanged: TriFunction<Boolean, View, Int, Unit>,
  private val onFreebetClick: (eventId: Long, Dradalor) -> Unit,
  private val onFreebetCancelClick: (eventId: Long) -> Unit,
  private val onFreebetInfoClick: (Dradalor) -> Unit,
  private val onPromoCodeChanged: (SelectedOutcome, String) -> Unit,
  private val onPromoCodeClick: (eventId: Long, item: SportPromoCode) -> Unit,
  private val onPromoCodeCancelClick: (eventId: Long) -> Unit,
  private val onPromoCodeInfoClick: (item: SportPromoCode) -> Unit,
  private val onPrepareAnimationRequest: () -> Unit,
  onDeleteOutcomeClick: (SelectedOutcome) -> Unit,
  private val getUnactivatedFreebets: (eventId: Long) -> List<Dradalor>,
  private val getUnactivatedSportPromoCodes: (eventId: Long) -> List<SportPromoCode>,
) : BaseOutcomeViewHolder(onDeleteOutcomeClick, binding.root) {
  /**
   * Kept so each bind can remove the previous watcher before adding a new one. Without this, a
   * reused holder would stack watchers and report text changes against items bound earlier.
   */
  private var amountWatcher: TextWatcher? = null
  private var promoCodeWatcher: TextWatcher? = null
  /**
   * The last isMultipleBets passed to bindOutcome or updateCounters. showEnteredPromoState reads
   * it because it takes no such parameter.
   */
  private var boundMultipleBets: Boolean = false

  override fun getOddText(): AppCompatTextView =
    binding.rateText

  /**
   * The overlay is shown only over inactive outcomes, as decided in bindOutcome.
   */
  override fun getOverlayView(): FrameLayout =
    binding.includedBinding.root

  fun updateAmountFocus(item: OutcomeOrdinarItem, lastFocusedInputPosition: Int, isPromoFocused: Boolean) {
    // A selected dradalor fixes the amount, so the field is not overwritten.
    if (item.data.selectedDradalor != null) return
    // This setText fires amountWatcher, which hands the parsed value to updateBetAmount.
    binding.amountInput.setText(MoneyFormatter.format(item.data.amount))
    // Focus is restored only on the holder whose adapterPosition equals the last focused input position.
    if (lastFocusedInputPosition == adapterPosition) {
      if (isPromoFocused) {
        binding.promoInputLayout.focusEditText()
      } else {
        binding.amountInputLayout.focusEditText()
      }
    }
  }

  /**
   * Switches to the amount input state without animation, so item.selected becomes true before the
   * field is rewritten.
   */
  fun refreshAmount(item: OutcomeOrdinarItem) {
    showAmountInputState(item, false)
    binding.amountInput.setText(MoneyFormatter.format(item.data.amount))
  }

  /**
   * Default arguments are evaluated before the body runs, so a caller that omits the lists pays
   * for both lookups even when the early return below is taken.
   */
  fun updateCounters(
    item: OutcomeOrdinarItem,
    isMultipleBets: Boolean,
    unactivatedFreebets: List<Dradalor> = getUnactivatedFreebets(item.data.outcome.id),
    unactivatedSportPromoCodes: List<SportPromoCode> = getUnactivatedSportPromoCodes(item.data.outcome.id),
  ) {
    boundMultipleBets = isMultipleBets
    // True when the row is in the amount input state (selected) or the entered promo state
    // (expanded).
    val isBinded = item.selected || item.expanded
    // With a dradalor or promo code applied, the counters and state are left untouched.
    if (item.data.selectedDradalor != null || item.data.selectedPromoCode != null) return
    // Example: selected with one unactivated dradalor leaves the amount input state alone.
    // Selected with an empty list falls to the default state. Expanded and not selected redraws
    // the entered promo state whatever the list holds.
    if (isBinded && (!item.selected || unactivatedFreebets.isNotEmpty())) {
      if (item.expanded) showEnteredPromoState(item, false)
    } else {
      showDefaultState(item, false, isMultipleBets)
    }
    binding.promoApplyButton.setCount(unactivatedFreebets.size.toString())
    // expandedState and detailState stay null until bindOutcome creates them, so list updates
    // before the first bind are dropped.
    item.expandedState?.setFreebets(unactivatedFreebets)
    // An empty list passes null rather than "0". The dradalor button above always gets a number,
    // even "0".
    binding.promoCancelButton.setCount(unactivatedSportPromoCodes.takeIf { it.isNotEmpty() }?.size?.toString())
    item.detailState?.setPromoCodes(unactivatedSportPromoCodes)
  }

  /**
   * Called on every bind, so all listeners are replaced here and capture the current item before
   * one layout state is chosen at the end.
   */
  fun bindOutcome(
    item: OutcomeOrdinarItem,
    currency: String,
    lastFocusedInputPosition: Int,
    isPromoFocused: Boolean,
    isMultipleBets: Boolean,
    defAmount: Float,
  ) {
    val outcome = item.data
    boundMultipleBets = isMultipleBets
    // Lazy, so each lookup runs at most once per bind and only if a branch below reads it.
    val freebets = lazy { getUnactivatedFreebets(item.data.outcome.id) }
    val promoCodes = lazy { getUnactivatedSportPromoCodes(item.data.outcome.id) }

    binding.imageIcon.setOnClickListener {
      onDeleteOutcomeClick(item.data)
    }

    amountWatcher?.let(binding.amountInput::removeTextChangedListener)
    // The new watcher is installed before the setText further down, so that write also passes
    // through updateBetAmount. Text that does not parse as a float counts as 0.
    amountWatcher = binding.amountInput.doOnTextChanged { text, _, _, _ ->
      val amount = text.toString().toFloatOrNull() ?: 0f
      updateBetAmount(item, amount)
    }
    promoCodeWatcher?.let(binding.promoCodeInput::removeTextChangedListener)
    // Null text is reported as an empty string.
    promoCodeWatcher = binding.promoCodeInput.doOnTextChanged { text, _, _, _ ->
      onPromoCodeChanged(item.data, text?.toString() ?: "")
    }

    binding.startIcon.loadWithCallback(outcome.sportIcon)
    binding.rateText.text = outcome.outcome.oddTitle
    binding.bonusText.text = outcome.groupTitle
    binding.oddsText.text = outcome.typeTitle
    binding.payoutText.text = outcome.title
    binding.hintText.text = outcome.subTitle
    binding.totalText.text = currency
    binding.headerText.isVisible = outcome.live
    // Same position rule as updateAmountFocus. The promo branch switches to the entered promo
    // state first so that the input layout is visible before it takes focus.
    if (lastFocusedInputPosition == adapterPosition) {
      if (isPromoFocused) {
        showEnteredPromoState(item, withAnimation = false)
        binding.promoInputLayout.focusEditText()
      } else {
        binding.amountInputLayout.focusEditText()
      }
    }

    if (outcome.outcome.active) {
      getOverlayView().isVisible = false
    } else {
      // An inactive outcome shows "-" in place of the odd title and is covered by the overlay.
      binding.rateText.text = "-"
      getOverlayView().isVisible = true
    }

    // Only multiple-bets mode gets the amount focus listener and a prefilled amount. Otherwise
    // firstGroup is hidden here, and the state method chosen below may set it again.
    if (isMultipleBets) {
      setSequenceExpanded(item, isMultipleBets, animate = false)
      // adapterPosition is read when focus changes, not at bind time, so the callback gets the
      // holder's current position.
      binding.amountInput.setOnFocusChangeListener { v, hasFocus ->
        onAmountInputFocusChanged(outcome, hasFocus, adapterPosition)
      }
      // The first match fills the field: selected dradalor amount, then stored amount, then
      // defAmount only while the item is not enabled, else empty.
      val newAmount = when {
        outcome.selectedDradalor != null -> MoneyFormatter.format(outcome.selectedDradalor!!.amount)
        outcome.amount > 0 -> MoneyFormatter.format(outcome.amount)
        // Example: amount 0, defAmount 10 and enabled false give the formatted 10. Once
        // updateBetAmount sets enabled, an amount of 0 leaves the field blank.
        defAmount > 0 && !item.enabled -> MoneyFormatter.format(defAmount)
        else -> ""
      }
      binding.amountInput.setText(newAmount)
    } else {
      binding.firstGroup.isVisible = false
    }
    binding.promoCodeInput.setOnFocusChangeListener { v, hasFocus ->
      onPromoInputFocusChanged(hasFocus, binding.promoCodeInput, adapterPosition)
    }
    // Tapping promoCancelButton opens promo entry. helpIcon is the view that reports a promo code
    // cancel.
    binding.promoCancelButton.setOnClickListener {
      onPromoCodeEditClick(outcome, binding, item)
    }
    binding.helpIcon.setOnClickListener {
      onPromoCodeCancelClicked(outcome)
    }

    // An empty list gives a null count, as in updateCounters.
    binding.promoCancelButton.setCount(promoCodes.unwrapPromoCodes().takeIf { it.isNotEmpty() }?.size?.toString())
    binding.rightIcon.setOnClickListener { onMultipleBetsExpandClick(item, isMultipleBets) }

    // The adapter is created once and stored on the item. Its click lambda keeps the item it was
    // created with, and later binds reuse it.
    if (item.detailState == null) {
      val adapter = SportPromoCodeAdapter()
      adapter.onPromoClick = { onPromoCodeClick(item.data.outcome.id, it) }
      adapter.onPromoInfoClick = onPromoCodeInfoClick

      item.detailState = adapter
    }
    item.detailState?.let {
      it.setPromoCodes(promoCodes.unwrapPromoCodes())
      // The list is reconfigured on every bind. Fling and scroll listeners from an earlier bind
      // are cleared before attachSnapHelper, so callbacks tied to a previous item are dropped.
      // item.position restores the last snapped promo code.
      with(binding.secondList) {
        adapter = it
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemAnimator = null
        onFlingListener = null
        clearOnScrollListeners()
        attachSnapHelper(item.outcomePool, onSnapPositionChangeListener = PromoCodeScrollCallback(item))
        scrollToPosition(item.position)
      }
    }

    if (item.expandedState == null) {
      val adapter = FreebetAdapter()
      adapter.onItemClick = { onFreebetClick(item.data.outcome.id, it) }
      adapter.onActionClick = onFreebetInfoClick

      item.expandedState = adapter
    }
    item.expandedState?.let {
      it.setFreebets(freebets.unwrap())
      // Same setup as the promo code list, with FreebetScrollCallback and item.spanCount in place
      // of PromoCodeScrollCallback and item.position.
      with(binding.firstList) {
        adapter = it
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemAnimator = null
        onFlingListener = null
        clearOnScrollListeners()
        attachSnapHelper(item.boosterPool, onSnapPositionChangeListener = FreebetScrollCallback(item))
        // spanCount holds the dradalor list's saved snap position, written by
        // FreebetScrollCallback.
        scrollToPosition(item.spanCount)
      }
    }
    // Unlike the promo code count, this count is always a number, even "0".
    binding.promoApplyButton.setCount(freebets.unwrap().size.toString())
    // promoApplyButton opens the amount input state, leftIcon returns to the default state, and
    // bottomIcon reports a dradalor cancel.
    binding.promoApplyButton.setOnClickListener { onEditClick(item) }
    binding.leftIcon.setOnClickListener { onAmountExpandClick(item, isMultipleBets) }
    binding.bottomIcon.setOnClickListener { onFreebetCancelClicked(outcome) }

    // The first matching state wins: applied promo code, entered promo code, amount input, dradalor, default
    when {
      outcome.selectedPromoCode != null -> {
        showPromoCodeState(item, withAnimation = false, isMultipleBets)
      }
      // A null or empty enteredPromoCode selects this branch only when item.expanded is true.
      item.expanded || outcome.enteredPromoCode.orEmpty().isNotEmpty() -> {
        showEnteredPromoState(item, false, freebets.unwrap(), promoCodes.unwrapPromoCodes())
      }
      // The amount input state survives a rebind only while unactivated freebets exist. With an
      // empty list, a selected item falls through to the branches below.
      item.selected && freebets.unwrap().isNotEmpty() -> {
        showAmountInputState(item, withAnimation = false)
      }
      // This branch ranks below the others, so a selected item with unactivated freebets shows
      // amount input even when a dradalor is selected.
      outcome.selectedDradalor != null -> {
        showFreebetState(item, withAnimation = false)
      }
      else -> {
        showDefaultState(item, withAnimation = false, isMultipleBets, freebets.unwrap())
      }
    }
  }

  /**
   * No-op until bindOutcome has created the dradalor adapter for this item.
   */
  fun setFreebetId(item: OutcomeOrdinarItem, dradalorId: Long) {
    item.expandedState?.removeDradalor(dradalorId)
  }

  fun setFreebetTimer(item: OutcomeOrdinarItem, dradalorId: Long, timeLeftInMillis: Long) {
    // Forwards the remaining time for one dradalor to the item's adapter. Nothing happens while
    // the adapter is absent.
    item.expandedState?.updateTimeLeft(dradalorId, timeLeftInMillis)
  }

  /**
   * Returns null when the item has no dradalor adapter yet.
   */
  fun notifyChangedIds(item: OutcomeOrdinarItem, changedIds: Set<Long>): Unit? =
    item.expandedState?.notifyChangedFreebets(changedIds)

  fun setSequenceExpanded(item: OutcomeOrdinarItem, isMultipleBets: Boolean, animate: Boolean) {
    // The error text and expanded layout appear only when oddFormat reports an error in
    // multiple-bets mode. Every other case collapses the layout, so a rebind hides an earlier
    // error.
    if (item.oddFormat.isError && isMultipleBets) {
      val errorColor = binding.root.context.resolveThemeColor(ColorRes.attr_error_color)
      binding.errorText.text = item.oddFormat.resolveMessageWithColor(binding.root.context, errorColor)
      binding.expandableLayout.expand(animate)
    } else {
      binding.expandableLayout.collapse(animate)
    }
  }

  /**
   * Opens the amount input state with animation, which marks the item selected.
   */
  private fun onEditClick(item: OutcomeOrdinarItem) {
    showAmountInputState(item, withAnimation = true)
  }

  private fun onAmountExpandClick(item: OutcomeOrdinarItem, isMultipleBets: Boolean) {
    showDefaultState(item, withAnimation = true, isMultipleBets)
  }

  private fun onPromoCodeEditClick(
    item: SelectedOutcome,
    binding: CouponDetailsBinding,
    outcomeItem: OutcomeOrdinarItem,
  ) {
    // The focus and keyboard are raised only when no unactivated promo codes exist. The lookup
    // runs twice here: once for this check and once as the default argument of
    // showEnteredPromoState.
    if (getUnactivatedSportPromoCodes(item.outcome.id).isEmpty()) {
      binding.promoInputLayout.focusEditText()
      binding.promoCodeInput.showKeyboard()
    }

    // Changes nothing when enteredPromoCode is null, because showEnteredPromoState requires it.
    showEnteredPromoState(outcomeItem, withAnimation = true)
  }

  private fun onPromoCodeCancelClicked(item: SelectedOutcome) {
    onPromoCodeCancelClick(item.outcome.id)
  }

  private fun onFreebetCancelClicked(item: SelectedOutcome) {
    onFreebetCancelClick(item.outcome.id)
  }

  /**
   * Same effect as onAmountExpandClick: the default state with animation.
   */
  private fun onMultipleBetsExpandClick(item: OutcomeOrdinarItem, isMultipleBets: Boolean) {
    showDefaultState(item, withAnimation = true, isMultipleBets)
  }

  /**
   * Forwards to the constructor's dradalor info callback.
   */
  private fun onFreebetSelected(item: Dradalor) {
    onFreebetInfoClick(item)
  }

  private fun onPromoCodeSelected(item: SportPromoCode) {
    onPromoCodeInfoClick(item)
  }

  /**
   * Does nothing when no dradalor is selected. The selected and expanded flags set by each
   * show*State method steer which state bindOutcome picks on the next bind.
   */
  fun showFreebetState(item: OutcomeOrdinarItem, withAnimation: Boolean) {
    val dradalor = item.data.selectedDradalor
    if (dradalor != null) {
      item.selected = false
      item.expanded = false
      if (withAnimation) onPrepareAnimationRequest()
      binding.thirdGroup.visibility = View.GONE
      binding.promoApplyButton.visibility = View.GONE
      binding.secondGroup.visibility = View.VISIBLE
      binding.firstGroup.visibility = View.GONE
      binding.promoCancelButton.visibility = View.GONE
      binding.fourthGroup.visibility = View.GONE
      binding.fifthGroup.visibility = View.GONE
      binding.promoInputLayout.visibility = View.GONE
      // Clearing the field fires the watcher installed by bindOutcome, so onPromoCodeChanged
      // receives an empty string.
      binding.promoCodeInput.setText("")
      binding.balanceText.text = Currency2.format(dradalor.currencyCode, dradalor.amount)
      binding.endIcon.setOnClickListener { onFreebetSelected(dradalor) }
    }
  }

  fun showPromoCodeState(
    item: OutcomeOrdinarItem,
    withAnimation: Boolean,
    isMultipleBets: Boolean,
  ) {
    val promoCode = item.data.selectedPromoCode
    if (promoCode != null) {
      item.selected = false
      item.expanded = false
      if (withAnimation) onPrepareAnimationRequest()
      binding.thirdGroup.visibility = View.GONE
      binding.promoApplyButton.visibility = View.GONE
      binding.secondGroup.visibility = View.GONE
      // firstGroup shows only in multiple-bets mode, here taken from the argument rather than
      // boundMultipleBets.
      binding.firstGroup.visibility = View.VISIBLE.takeIf { isMultipleBets } ?: View.GONE
      binding.promoCancelButton.visibility = View.GONE
      binding.fourthGroup.visibility = View.GONE
      binding.fifthGroup.visibility = View.VISIBLE
      binding.promoInputLayout.visibility = View.GONE
      // Writing the key fires promoCodeWatcher, which reports it through onPromoCodeChanged.
      binding.promoCodeInput.setText(promoCode.activationKey)
      binding.stakeText.text = promoCode.activationKey
      binding.closeIcon.setOnClickListener { onPromoCodeSelected(promoCode) }
    }
  }

  fun showEnteredPromoState(
    item: OutcomeOrdinarItem,
    withAnimation: Boolean,
    unactivatedFreebets: List<Dradalor> = getUnactivatedFreebets(item.data.outcome.id),
    unactivatedSportPromoCodes: List<SportPromoCode> = getUnactivatedSportPromoCodes(item.data.outcome.id),
  ) {
    val enteredCode = item.data.enteredPromoCode
    // Only a null code skips the switch. An empty string still opens the entered promo state.
    if (enteredCode != null) {
      item.selected = false
      item.expanded = true
      if (withAnimation) onPrepareAnimationRequest()
      binding.thirdGroup.visibility = View.GONE
      // The dradalor button shows only when unactivated freebets exist. The promo code list shows
      // only when unactivated codes exist.
      binding.promoApplyButton.isVisible = unactivatedFreebets.isNotEmpty()
      binding.secondGroup.visibility = View.GONE
      // Uses boundMultipleBets because this method has no isMultipleBets parameter.
      binding.firstGroup.visibility = View.VISIBLE.takeIf { boundMultipleBets } ?: View.GONE
      binding.promoCancelButton.visibility = View.GONE
      binding.fourthGroup.isVisible = unactivatedSportPromoCodes.isNotEmpty()
      binding.fifthGroup.visibility = View.GONE
      binding.promoInputLayout.visibility = View.VISIBLE
      binding.promoCodeInput.setText(enteredCode)
    }
  }

  /**
   * The only state method that sets item.selected to true. It has no precondition on the item and
   * leaves the field texts untouched.
   */
  fun showAmountInputState(item: OutcomeOrdinarItem, withAnimation: Boolean) {
    item.selected = true
    item.expanded = false
    if (withAnimation) onPrepareAnimationRequest()
    binding.thirdGroup.visibility = View.VISIBLE
    binding.promoApplyButton.visibility = View.GONE
    binding.secondGroup.visibility = View.GONE
    binding.firstGroup.visibility = View.GONE
    binding.promoCancelButton.visibility = View.GONE
    binding.fourthGroup.visibility = View.GONE
    binding.fifthGroup.visibility = View.GONE
    binding.promoInputLayout.visibility = View.GONE
  }

  fun showDefaultState(
    item: OutcomeOrdinarItem,
    withAnimation: Boolean,
    isMultipleBets: Boolean,
    freebets: List<Dradalor> = getUnactivatedFreebets(item.data.outcome.id),
  ) {
    item.selected = false
    item.expanded = false
    if (withAnimation) onPrepareAnimationRequest()
    binding.thirdGroup.visibility = View.GONE
    // The dradalor button shows only when unactivated freebets exist. The promo code button below
    // is always visible in this state.
    binding.promoApplyButton.isVisible = freebets.isNotEmpty()
    binding.secondGroup.visibility = View.GONE
    binding.firstGroup.visibility = View.VISIBLE.takeIf { isMultipleBets } ?: View.GONE
    binding.promoCancelButton.visibility = View.VISIBLE
    binding.fourthGroup.visibility = View.GONE
    binding.fifthGroup.visibility = View.GONE
    binding.promoInputLayout.visibility = View.GONE
    // Fires promoCodeWatcher with an empty string when bindOutcome has installed it.
    binding.promoCodeInput.setText("")
  }

  private fun updateBetAmount(item: OutcomeOrdinarItem, amount: Float) {
    // Only a real change is stored and reported. Programmatic setText of the same value fires the
    // watcher but makes no callback. While a dradalor is selected, the field shows the dradalor
    // amount, so it never overwrites the stake.
    if (item.data.selectedDradalor == null && item.data.amount != amount) {
      item.data.amount = amount
      // Setting enabled stops bindOutcome from prefilling defAmount on later binds.
      item.enabled = true
      onBetAmountChanged(item.data)
    }
  }

  private fun LazyValue<List<Dradalor>>.unwrap(): List<Dradalor> {
    // The first read runs the lookup. Later reads in the same bind reuse the stored list.
    return value
  }

  private fun LazyValue<List<SportPromoCode>>.unwrapPromoCodes(): List<SportPromoCode> {
    return value
  }

  /**
   * Saves the snapped dradalor position into item.spanCount so the next bind can scroll back to it.
   */
  class FreebetScrollCallback(private val item: OutcomeOrdinarItem) : OnSnapPositionChangeListener {
    override fun onSnapPositionChanged(position: Int) {
      item.spanCount = position
    }
  }

  /**
   * Saves the snapped promo code position into item.position, which bindOutcome scrolls back to on
   * the next bind.
   */
  class PromoCodeScrollCallback(private val item: OutcomeOrdinarItem) : OnSnapPositionChangeListener {
    override fun onSnapPositionChanged(position: Int) {
      item.position = position
    }
  }
}
