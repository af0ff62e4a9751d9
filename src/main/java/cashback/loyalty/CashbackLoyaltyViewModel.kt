/*
 * Loads casino loyalty info and a second text value in parallel, then shows either the active
 * lose-cashback amount or last week's cashback, using that text as the currency. Each successful
 * load restarts a once-per-second countdown to the next Monday 03:00 Moscow time. Loading starts
 * from init, and reloads keep the content visible. The loaded info is stored for the claim click,
 * so a claim needs a successful load first. The timer job is cancelled when it restarts and in
 * clearCache.
 */
package cashback.loyalty

import androidx.lifecycle.viewModelScope
import app.coroutines.buildAsyncPair
import app.coroutines.launchRequest
import app.core.deeplink.DeepLinker
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.loyalty2.LoyaltyInteractor
import brarono.app.core.data.model.loyalty.LoyaltyInfo
import app.mystatus.widget.BaseMyStatusWidgetViewModel

class CashbackLoyaltyViewModel(
    private val interactor: LoyaltyInteractor,
    private val deepLinker: DeepLinker,
) : BaseMyStatusWidgetViewModel<CashbackLoyaltyUiState, CashbackUiSignal>(CashbackLoyaltyUiState()) {

    /**
     * Set only in doOnSuccess; the claim click reads it, and before the first successful load that
     * read throws UninitializedPropertyAccessException.
     */
    private lateinit var loyaltyInfo: LoyaltyInfo

    private var timerJob: Job? = null

    init {
        loadCashbackInfo(firstTime = true)
    }

    private fun loadCashbackInfo(firstTime: Boolean) {
        // The first load hides the content while it runs; a reload keeps it on screen.
        viewModelScope.bindLoadProgress(
            hideContentWhileLoading = firstTime,
            doAction = {
                buildAsyncPair(
                    { interactor.getCasinoLoyaltyInfo() },
                    { interactor.getLoyaltyText() },
                )
            },
            doOnSuccess = { (loyaltyInfo, currency) ->
                this.loyaltyInfo = loyaltyInfo
                subscribeToCashbackTimer()
                if (loyaltyInfo.cashbackInfo!!.loseCashback != null) {
                    applyUiState {
                        copy(showLoseCashbackActive = CashbackLoyaltyUiState.Cashback(loyaltyInfo.cashbackInfo!!.loseCashback!!.amount, currency))
                    }
                } else {
                    // Keeps only digits and dots, e.g. "1 250.50 ₽" becomes "1250.50".
                    val lastWeekAmount = loyaltyInfo.cashbackInfo!!.lastWeekCashback.replace(Regex("[^\\d.]"), "")
                    applyUiState {
                        copy(showLoseCashbackInactive = CashbackLoyaltyUiState.Cashback(lastWeekAmount, currency))
                    }
                }
            },
        )
    }

    private fun subscribeToCashbackTimer() {
        val nextWeekStart = nextWeekStart()
        // Cancels the previous countdown so that each reload leaves only one loop updating the
        // state.
        timerJob?.cancel()
        val timeout = 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        val interval = timeout
        val endTime = Long.MAX_VALUE
        timerJob = viewModelScope.launch {
            delay(timeout)
            if (interval <= 0) {
                // Single shot: update once without repeating
                val now = System.currentTimeMillis()
                applyUiState {
                    copy(updateCashbackTimer = nextWeekStart.time - Date(now).time)
                }
                return@launch
            }
            // Ticks every 1000 ms until the job is cancelled or viewModelScope ends.
            while (isActive) {
                withContext(Dispatchers.Main) {
                    val now = System.currentTimeMillis()
                    applyUiState {
                        // Remaining milliseconds until the target; the target is computed once per
                        // timer start, e.g. 02:59:59 before the target gives 1000.
                        copy(updateCashbackTimer = nextWeekStart.time - Date(now).time)
                    }
                }
                if (System.currentTimeMillis() > endTime) {
                    cancel()
                }
                delay(interval)
            }
        }
    }

    // Next Monday 03:00 in the Moscow time zone
    private fun nextWeekStart(): Date {
        val moscowTz = TimeZone.getTimeZone("Europe/Moscow")
        val cal = Calendar.getInstance()
        cal.timeZone = moscowTz

        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7: Wednesday (4) gives 7-(4-2)=5, Monday (2)
        // gives 7, the following Monday, and Sunday (1) takes the else branch, giving 1.
        val weekday = cal.get(Calendar.DAY_OF_WEEK)
        val daysUntilNextMonday = if (weekday >= Calendar.MONDAY) {
            7 - (weekday - 2)
        } else {
            2 - weekday
        }
        // Adding to DAY_OF_MONTH rolls over into the next month or year; the time fields are then
        // set in the Moscow zone.
        cal.add(Calendar.DAY_OF_MONTH, daysUntilNextMonday)
        cal.set(Calendar.HOUR_OF_DAY, 3)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        return cal.time
    }

    fun openCasinoCashbackRules() {
        deepLinker.openLink("/promo/casino-cashback", false)
    }

    fun onCasinoTakeLoseCashbackClick() {
        // Claims by the uuid of the loaded lose-cashback entry; the result reaches the view only
        // as a one-shot signal.
        viewModelScope.launchRequest(
            request = { interactor.claimBonus(loyaltyInfo.cashbackInfo?.loseCashback!!.uuid) },
            onSuccess = {
                sendSignal(ShowTakeCashbackSuccessDialog)
            },
            onError = {
                sendSignal(ShowErrorDialogMessage(it.localizedMessage))
            },
        )
    }

    fun reloadCashbackInfo() {
        // Same load path as init, but the current content stays on screen while it runs.
        loadCashbackInfo(firstTime = false)
    }

    override fun clearCache() {
        // Stops the countdown before the base class clears its state.
        timerJob?.cancel()
        super.clearCache()
    }
}
