/*
 * Loads a toto drawing and then the currency, and lets the user tick up to three outcomes per
 * date. The number of combinations sets the stake: combinations times the minimum coupon. Each
 * selection change recomputes the combination count, the selected outcome ids and whether every
 * date has a pick, in that order. It then publishes a new UI state and fetches the balance to
 * signal the input status. Sending checks login and betting permission, then either opens a
 * low-balance popup or creates a coupon; success resets the bet and reloads.
 */
package toto.bet

import androidx.lifecycle.viewModelScope
import app.coroutines.MessageFactory
import app.coroutines.launchRequest
import app.coroutines.subscribeTwoSteps
import app.core.resources.StringRes
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import chat.signal.UiSignal
import interactors.AuthGuard
import interactors.BalanceSource
import interactors.BettingAllowedInteractor
import interactors.CurrencyInteractor
import brarono.app.core.data.model.PopupResult
import brarono.app.core.data.model.balance.LowBalanceNotification
import brarono.app.core.data.model.toto.info.DataState
import brarono.app.core.data.model.toto.info.TotoDrawingInfo
import brarono.app.core.ui.navigation.LowBalanceScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.TotoDrawsScreen
import text.ResourceMessage
import toto.interactor.TotoInteractor
import ui.message.Message2
import ui.message.MessageDisplay
import java.math.BigDecimal

internal class TotoBetViewModel(
    private val interactor: TotoInteractor,
    private val balanceInteractor: BalanceSource,
    private val currencyInteractor: CurrencyInteractor,
    private val permissionsInteractor: BettingAllowedInteractor,
    private val checkAuthAndRedirectInteractor: AuthGuard,
    private val inputStateFactory: MessageFactory,
    private val navigator: Navigator,
    private val snackbarShower: MessageDisplay,
    private val drawingNumber: Int
) : BaseViewModel<TotoBetUiState,UiSignal>(
    TotoBetUiState()
) {
    /**
     * Assigned only when the load succeeds, so any selection method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drawingInfo: TotoDrawingInfo
    private var minimumCoupon: Double = 0.0
    private var currency = ""
    private var outcomeCount = 0
    private var allDatesSelected = false
    /**
     * Assigned only in the balance fetch's success callback; createCouponOrAlert reads it.
     */
    private lateinit var balance: BigDecimal
    /**
     * Assigned only by updateSelectedOutcomes, so a coupon can be built only after at least one
     * selection change.
     */
    private lateinit var selectedOutcomes: List<String>

    /**
     * Both getters use the same formula. Example: 2 picks on one date and 3 on another give 6
     * combinations, so a minimum of 10 gives 60; a count of 0 falls back to the minimum itself.
     */
    private val stake: Double
        get() = if (outcomeCount == 0) minimumCoupon else outcomeCount * minimumCoupon
    private val totalStake: Double
        get() = if (outcomeCount == 0) minimumCoupon else outcomeCount * minimumCoupon

    init {
        loadTotoContent()
    }

    /**
     * On success both results arrive as a pair. The `!!` calls throw if the minimum coupon map or
     * its "amount" key is missing. The amount is reset to the minimum stake.
     */
    private fun loadTotoContent() = viewModelScope.subscribeTwoSteps(
        doActionFirst = { interactor.getTotoDrawingInfo(drawingNumber) },
        doActionSecond = currencyInteractor::getCurrency,
        doOnSuccess = { (dInfo, cur) ->
            drawingInfo = dInfo
            minimumCoupon = dInfo.minimumCoupon!!["amount"]!!
            currency = cur
            updateInputState(null, true)
        },
        attachErrorHandler = true,
        attachLoaderHandler = true
    )

    // Outcome ids run on across all dates; each date's outcomes are taken from last to first.
    private fun updateSelectedOutcomes() {
        // Example with two dates: the first date's index 2 becomes id 0 and index 0 becomes id 2;
        // the second date's index 2 becomes id 3.
        val selected = mutableListOf<String>()
        var absoluteIndex = -1
        var allReady = true
        drawingInfo.dateStateList.forEach {
            var stateReady = false
            for (i in 2 downTo 0) {
                absoluteIndex++
                if (it.checkedOutcomes[i]) {
                    selected.add(absoluteIndex.toString())
                    stateReady = true
                }
            }
            // A date with no ticked outcome clears the flag; an empty date list leaves it true.
            if (!stateReady) {
                allReady = false
            }
        }
        selectedOutcomes = selected
        allDatesSelected = allReady
    }

    private fun updateInputState(inputMessage: ResourceMessage?, resetAmount: Boolean) {
        // The new state takes its stake and minimum amounts from the current outcomeCount, and
        // lastUpdatedTime changes on every call so each update is distinct; the input state is
        // judged on it (after a bet, on the new stake, not on the amount cleared meanwhile).
        updateUiOnce { ui ->
            val newStake = stake
            ui.copy(
                drawingInfo = this@TotoBetViewModel.drawingInfo,
                currency = this@TotoBetViewModel.currency,
                minAmount = MinAmount(
                    totalStake,
                    newStake,
                    outcomeCount
                ),
                amount = if (resetAmount) newStake.toFloat() else ui.amount,
                lastUpdatedTime = System.currentTimeMillis()
            )
        }
        invalidateInputState(inputMessage)
    }

    fun setOutcomeChecked(
        position: Int,
        outcomePosition: Int,
        isChecked: Boolean
    ) {
        // position is one-based, while outcomePosition indexes the three outcomes directly.
        drawingInfo.dateStateList[position - 1].checkedOutcomes[outcomePosition] = isChecked
        outcomeCount = countCombinations()
        updateSelectedOutcomes()
        // Keeps the typed amount (resetAmount false); only the minimums and the input status are
        // refreshed.
        updateInputState(null, false)
    }

    fun setAmount(amount: Float) {
        // Changes the amount on the current state object instead of emitting a new state, and
        // re-validates only when the value differs.
        if (uiState.value.amount != amount) {
            uiState.value.amount = amount
            invalidateInputState(null)
        }
    }

    fun clearSelection() {
        drawingInfo.clearDateState()
        outcomeCount = countCombinations()
        updateSelectedOutcomes()
        updateInputState(null, false)
    }

    /**
     * Only sends the ShowRulesDialog signal; the state is untouched.
     */
    fun resetUi() = sendSignal(ShowRulesDialog)

    fun navigateBack() = navigator.goBack()

    /**
     * Same recompute order as the other selection methods: count, then selected ids, then UI
     * state.
     */
    fun selectPopularDates() {
        drawingInfo.popularDateState()
        outcomeCount = countCombinations()
        updateSelectedOutcomes()
        updateInputState(null, false)
    }

    fun selectRandomDates() {
        drawingInfo.randomDateState()
        outcomeCount = countCombinations()
        updateSelectedOutcomes()
        updateInputState(null, false)
    }

    /**
     * Nothing happens if betting is not allowed; the coupon step runs only on a true result.
     */
    fun onSendClick() = checkAuthAndRedirectInteractor.requireLogin {
        viewModelScope.launchRequest(
            request = { permissionsInteractor.getBettingAllowed() },
            onSuccess = {
                if (it) {
                    createCouponOrAlert()
                }
            },
            attachErrorHandler = true,
            attachLoaderHandler = true
        )
    }

    fun openDrawsScreen() {
        navigator.navigate(TotoDrawsScreen)
    }

    private fun createCouponOrAlert() {
        val newAmount = uiState.value.amount
        // Example: a balance of 50 against an amount of 60 opens the popup instead of sending a
        // request.
        if (balance.toFloat() < newAmount) {
            navigateToOperatorPopup()
        } else {
            viewModelScope.launchRequest(
                request = { interactor.createCoupon(selectedOutcomes, uiState.value.amount.toString()) },
                onSuccess = { response ->
                    if (response.status == "success") {
                        snackbarShower.showMessage(
                            Message2.ResourceMessage(StringRes.couponSuccess)
                        )
                        resetBet()
                    } else if (!response.errors.isNullOrEmpty()) {
                        updateInputState(
                            response.errors?.getOrNull(0)?.let {
                                inputStateFactory.errorMessage(it)
                            } ?: inputStateFactory.blankMessage(), false
                        )
                    }
                },
                attachErrorHandler = true,
                attachLoaderHandler = true
            )
        }
    }

    private fun navigateToOperatorPopup() {
        // Only an ActionTriggered result closes the dialog and opens the refill screen; other
        // results leave the screen as it is.
        navigator.showForResult(
            LowBalanceScreen(
                LowBalanceNotification(2)
            ), onResult = { result: PopupResult ->
                if (result is PopupResult.ActionTriggered) {
                    navigator.dismissDialog(LowBalanceScreen::class)
                    navigator.navigateTo(RefillScreen)
                }
            }
        )
    }

    /**
     * Fetches the balance on every call. A given overrideMessage wins over the computed status.
     * The submit flag needs every date picked and a message of type 2.
     */
    private fun invalidateInputState(overrideMessage: ResourceMessage?) {
        viewModelScope.launchRequest(
            request = { balanceInteractor.fetchBalance() },
            onSuccess = {
                balance = BigDecimal(it.checking.amount)
                val amount = uiState.value.amount

                val inputState = overrideMessage ?: run {
                    // Example: with a total stake of 60, an amount of 50 yields the generic error;
                    // 60 or more shows the balance message.
                    if (amount < totalStake)
                        inputStateFactory.genericError()
                    else
                        inputStateFactory.amountMessage(currency, it.checking.amount)
                }
                sendSignal(InvalidateInputState(
                    allDatesSelected && inputState.type == 2,
                    inputState))
            }
        )
    }

    private fun resetBet() {
        // The reload below then resets the amount to the minimum stake. selectedOutcomes keeps its
        // old value until the next selection change.
        uiState.value.amount = 0.0f
        outcomeCount = 0
        allDatesSelected = false
        loadTotoContent()
    }

    private fun countCombinations(): Int {
        // The fold starts at 1, so per-date counts 2, 1 and 3 give 6, and any date with no pick
        // makes the product 0. An empty date list gives 1.
        return drawingInfo.dateStateList.fold(1) { acc, state ->
            acc * state.countCheckedOutcomes()
        }
    }

    private fun DataState.countCheckedOutcomes(): Int =
        checkedOutcomes[0].toInt() + checkedOutcomes[1].toInt() + checkedOutcomes[2].toInt()

    private fun Boolean.toInt() = if (this) 1 else 0

}
