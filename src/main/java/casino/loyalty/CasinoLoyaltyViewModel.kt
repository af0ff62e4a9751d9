/*
 * Loads the casino loyalty info, the bonuses and the loyalty text together, then writes them into
 * the UI state on the main thread. The last loaded info stays in loyaltyInfo, where the
 * take-cashback click finds the bonus uuid. After a successful take, onTakeCashbackSuccess clears
 * the interactor cache and reloads.
 */
package casino.loyalty

import androidx.lifecycle.viewModelScope
import app.core.common.Currency2
import app.core.deeplink.DeepLinker
import app.coroutines.buildAsyncTriple
import app.coroutines.launchRequest
import app.loyalty2.LoyaltyInteractor
import app.navigation.Navigator
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.loyalty.CashbackInfo
import brarono.app.core.data.model.loyalty.LoyaltyInfo
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.RefillScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loyalty2.BaseLoyaltyViewModel
import loyalty2.LoyaltySummary

/**
 * The casino loyalty widget of My status: the casino levels and tasks, the lose cashback that can
 * be taken, and the active casino bonuses summed into one card.
 */
class CasinoLoyaltyViewModel(
    interactor: LoyaltyInteractor,
    deepLinker: DeepLinker,
    navigator: Navigator,
) : BaseLoyaltyViewModel<CasinoLoyaltyUiState>(interactor, deepLinker, navigator, CasinoLoyaltyUiState()) {

    override fun getType(): Int = LoyaltyInfo.TYPE_CASINO

    /**
     * firstTime hides the content while loading. updateBonusesCache is passed on to getBonuses, so
     * the reload in onTakeCashbackSuccess asks for fresh bonuses.
     */
    override fun loadData(firstTime: Boolean, updateBonusesCache: Boolean) {
        // The three requests run through buildAsyncTriple and arrive as one triple. From the
        // bonuses result only its third part is used, as the casino list, and the loyalty text
        // result is passed on as the currency.
        viewModelScope.bindLoadProgress(
            hideContentWhileLoading = firstTime,
            doAction = {
                buildAsyncTriple(
                    interactor::getCasinoLoyaltyInfo,
                    { interactor.getBonuses(updateBonusesCache) },
                    interactor::getLoyaltyText
                )
            },
            doOnSuccess = { (info, bonuses, currency) ->
                withContext(Dispatchers.Main) { showLoyalty(info, bonuses.third, currency) }
            },
        )
    }

    /**
     * loyaltyInfo is stored before any branch, so even an unavailable programme replaces the info
     * that onCasinoTakeLoseCashbackClick reads.
     */
    private fun showLoyalty(info: LoyaltyInfo, casinoBonuses: List<Bonus>, currency: String) {
        loyaltyInfo = info
        val levels = info.loyaltyLevelsInfo
        val cashback = info.cashbackInfo
        // With neither levels nor cashback the casino programme is off for this user.
        if (levels == null && cashback == null) {
            updateUi { copyAsBaseMyStatusWidgetUiState(showLoyaltyUnavailable = true) }
            return
        }
        if (levels != null) {
            updateUi {
                copyAsBaseLoyaltyUiState(
                    showLoyaltyInfo = LoyaltySummary(currency, levels, info.currentLevelTasks.orEmpty())
                )
            }
        }
        if (cashback != null) showCashback(cashback, currency)
        // The bonus card is written on every load that gets this far, so an empty list sets it to
        // null and removes an earlier card.
        updateUi { copy(showBonus = casinoBonus(casinoBonuses, currency)) }
    }

    private fun showCashback(cashback: CashbackInfo, currency: String) {
        val loseCashback = cashback.loseCashback
        if (loseCashback != null) {
            updateUi {
                copy(showLoseCashbackActive = CasinoLoyaltyUiState.Cashback(loseCashback.amount, currency))
            }
        } else {
            // Last week's cashback comes formatted; only its digits and point are shown.
            val lastWeek = cashback.lastWeekCashback.replace(Regex("[^\\d.]"), "")
            // For example "1 234.50 ₽" becomes "1234.50".
            updateUi {
                copy(showLoseCashbackInactive = CasinoLoyaltyUiState.Cashback(lastWeek, currency))
            }
        }
    }

    /**
     * Only the "deposit_min" task opens the refill screen; every other task type, including
     * unknown ones, opens the casino.
     */
    override fun onTaskClick(taskType: String) {
        if (taskType == TASK_DEPOSIT) {
            navigator.addScreen(RefillScreen)
        } else {
            navigator.addScreen(CasinoScreen())
        }
    }

    fun onCasinoTakeLoseCashbackClick() {
        // The uuid comes from the last loaded info; when that info has no lose cashback, the click
        // does nothing.
        val loseCashback = loyaltyInfo.cashbackInfo?.loseCashback ?: return
        viewModelScope.launchRequest(
            request = { interactor.claimBonus(loseCashback.uuid) },
            onSuccess = { sendSignal(ShowTakeCashbackSuccessDialog) },
            onError = { sendSignal(ShowErrorDialogMessage(it.localizedMessage)) },
        )
    }

    /** The user confirmed the taken cashback: the widget shows the data as it is now. */
    fun onTakeCashbackSuccess() {
        // The cache is cleared before the reload so the new state comes from fresh data; firstTime
        // = false keeps the current content visible in the meantime.
        interactor.clearCache()
        loadData(firstTime = false, updateBonusesCache = true)
    }

    fun openCasinoCashbackPromo() {
        deepLinker.openLink("/promo/casino-cashback", false)
    }

    fun showInfoDialog(text: CharSequence?) {
        sendSignal(ShowErrorDialogMessage(text))
    }

    private companion object {
        const val TASK_DEPOSIT = "deposit_min"

        /**
         * All active casino bonuses as one card: balances and rolling amounts summed, progress as
         * the rolled share of what must be rolled, and the earliest expiry. Null when there are
         * none.
         */
        fun casinoBonus(bonuses: List<Bonus>, currency: String): CasinoLoyaltyUiState.CasinoBonus? {
            // This guard also keeps minOf below from throwing on an empty list.
            if (bonuses.isEmpty()) return null
            val rolling = bonuses.sumOf { it.rollingBalance }
            val required = bonuses.sumOf { it.requiredRollingBalance }
            // progress is 0 when nothing must be rolled, and coerceIn caps it, so rolling 150
            // against a required 100 shows 100. validUntilTimeMillis is the time left until the
            // earliest expiry: expiries in 2 h and 5 h give about 2 h, and an expired bonus gives
            // a negative value. hasNoNotFrozenBonus is true only when every bonus has the status
            // "frozen".
            return CasinoLoyaltyUiState.CasinoBonus(
                bonuses = bonuses,
                rollingBalanceSum = rolling,
                requiredRollingBalanceSum = required,
                progress = if (required > 0) (rolling / required * 100).toInt().coerceIn(0, 100) else 0,
                validUntilTimeMillis = bonuses.minOf { it.expireAt.time } - System.currentTimeMillis(),
                bonusSum = Currency2.formatWithCode(currency, bonuses.sumOf { it.balance }),
                hasNoNotFrozenBonus = bonuses.all { it.status == "frozen" },
                currency = currency,
            )
        }
    }
}
