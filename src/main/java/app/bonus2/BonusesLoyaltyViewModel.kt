/*
 * Loads bonus data and a currency string in parallel and turns them into UI state for a sport
 * bonus card and a casino bonus summary. The whole plate is hidden when both are empty. The first
 * load runs from init, and later loads are forced reloads: each one is triggered by an update
 * event from the interactor or by a successful cancellation. Dialogs are requested through
 * sendSignal, while screen data changes only through applyUiState copies.
 */
package app.bonus2

import androidx.lifecycle.viewModelScope
import app.core.common.Currency2 as Currency
import app.coroutines.buildAsyncPair
import app.coroutines.launchRequest
import app.coroutines.subscribeFlow
import app.loyalty2.LoyaltyInteractor
import app.mystatus.widget.BaseMyStatusWidgetViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import brarono.app.core.data.model.bonus.Bonus

class BonusesLoyaltyViewModel(
    private val interactor: LoyaltyInteractor,
) : BaseMyStatusWidgetViewModel<BonusesLoyaltyUiState, BonusDialogEvent>(BonusesLoyaltyUiState()) {

    /**
     * The update subscription is registered before the first load, which hides content while
     * loading and does not force a fresh fetch.
     */
    init {
        subscribeOnCoinsConvert()
        loadBonusesInfo(
            firstTime = true,
            forceLoad = false
        )
    }

    /**
     * Formats the current instant as GMT text, then parses that text in the device's default zone,
     * so the result is shifted by the local offset. For example, at GMT+3 the text reads 09:00 and
     * is parsed as 09:00 local, which is 06:00 GMT. Returns 0 if parsing yields null.
     */
    private fun getServerTime(): Long {
        val sourceDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }

        val targetDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

        val isoDate = sourceDateFormat.format(Date(System.currentTimeMillis()))

        return targetDateFormat.parse(isoDate)?.time ?: 0
    }

    /**
     * firstTime only decides whether content is hidden during loading; forceLoad is passed through
     * to getBonuses.
     */
    private fun loadBonusesInfo(firstTime: Boolean, forceLoad: Boolean) {
        viewModelScope.bindLoadProgress(
            hideContentWhileLoading = firstTime,
            doAction = {
                buildAsyncPair({ interactor.getBonuses(forceLoad) }, interactor::getLoyaltyText)
            },
            doOnSuccess = { (bonuses, currency) ->
                updateBonusDetails(bonuses.first, currency)
                updateBonusesInfo(bonuses.third, currency)

                if (bonuses.first == null && bonuses.third.isEmpty()) {
                    // The plate is hidden only when there is no sport bonus and the casino list is
                    // empty; any other result shows it again.
                    applyUiState {
                        copy(hideBonusesPlate = true)
                    }
                } else {
                    applyUiState {
                        copy(hideBonusesPlate = false)
                    }
                }
            },
        )
    }

    /**
     * Folds every casino bonus into one summary, summing the rolling, required and balance values
     * across the list.
     */
    private fun updateBonusesInfo(bonuses: List<Bonus>, currency: String) {
        if (bonuses.isNotEmpty()) {
            val balance = bonuses.sumOf { it.rollingBalance }
            val requeredBalance = bonuses.sumOf { it.requiredRollingBalance }
            // The progress percentage is truncated by toInt, so 99.9 is shown as 99.
            val progress = (balance / requeredBalance * 100).toInt()
            // The list is known to be non-empty here, so minByOrNull cannot return null.
            val minTimeExpireAt = bonuses.minByOrNull { it.expireAt.time }!!
            // The countdown runs to the earliest expiry and is measured against getServerTime,
            // while the sport card uses the raw device clock.
            val expireAt = minTimeExpireAt.expireAt.time - getServerTime()
            val balanceTotal = bonuses.sumOf { it.balance }
            val balanceText = Currency.formatWithCode(currency, balanceTotal)
            // True only when every bonus has status "frozen".
            val isFree = bonuses.firstOrNull { it.status != "frozen" } == null

            applyUiState {
                copy(
                    showCasinoBonusesActive = CasinoBonusesActive(
                        0,
                        bonuses = bonuses,
                        rollingBalanceSum = balance,
                        requiredRollingBalanceSum = requeredBalance,
                        progress = progress,
                        validUntilTimeMillis = expireAt,
                        bonusSum = balanceText,
                        hasNoNotFrozenBonus = isFree,
                        currency = currency,
                    ),
                    showCasinoBonusesInactive = false
                )
            }
        } else {
            // Only the inactive flag is set; any earlier showCasinoBonusesActive value stays in
            // the state.
            applyUiState {
                copy(
                    showCasinoBonusesInactive = true
                )
            }
        }
    }

    private fun updateBonusDetails(bonus: Bonus?, currency: String) {
        if (bonus != null) {
            // Only "trigger_campaign_sport" bonuses use their own wager, bet count and
            // coefficient; other types get the fixed "5", "3" and "1.4", and missing campaign
            // values become "".
            val isCampaign = bonus.type == "trigger_campaign_sport"
            val progress = (bonus.rollingBalance / bonus.requiredRollingBalance * 100).toInt()
            val wager = if (isCampaign) bonus.wager.toString() else "5"
            val betCount = if (isCampaign) bonus.betCount ?: "" else "3"
            val minBetCoefficient = if (isCampaign) bonus.minBetCoefficient ?: "" else "1.4"

            // The sport card carries id 1, the same type value that makes cancelBonus clear the
            // cache; its expiry is counted from System.currentTimeMillis.
            applyUiState {
                copy(
                    showSportBonusActive = SportBonusActive(
                        1,
                        title = bonus.titleTranslation,
                        identifier = bonus.identifier,
                        progress = progress,
                        expireMillis = bonus.expireAt.time - System.currentTimeMillis(),
                        bonusSum = Currency.formatWithCode(currency, bonus.balance.toString()),
                        bonusDisabled = bonus.status == "frozen",
                        wager = wager,
                        betCount = betCount,
                        minBetCoefficient = minBetCoefficient,
                    ),
                    showSportBonusInactive = false
                )
            }
        } else {
            applyUiState {
                copy(
                    showSportBonusInactive = true
                )
            }
        }
    }

    /**
     * Every emission triggers a forced reload that keeps the content visible; stream errors go to
     * the shared error handler.
     */
    private fun subscribeOnCoinsConvert() {
        viewModelScope.subscribeFlow(
            interactor.getUpdateEvents(),
            doAction = {
                loadBonusesInfo(false, true)
            },
            attachErrorHandler = true,
        )
    }

    /**
     * For type 1 the cache is cleared before the dialog signal and the forced reload, so the
     * reload does not serve the canceled bonus from cache.
     */
    fun cancelBonus(identifier: String, type: Int) {
        viewModelScope.launchRequest(
            { interactor.cancelBonus(identifier) },
            onSuccess = {
                if (type == 1)
                    interactor.clearCache()

                sendSignal(ShowBonusHasBeenCanceledDialog)
                loadBonusesInfo(false, true)
            },
            attachLoaderHandler = true,
            attachErrorHandler = true,
        )
    }

    /**
     * Sends a dialog with no wager rules; the description defaults to empty.
     */
    fun showMessage(type: Int, title: CharSequence, description: CharSequence = "") {
        sendSignal(
            ShowBonusInfoDialog(
                type = type,
                title = title,
                description = description,
            )
        )
    }

    /**
     * Sends the same dialog event with the wagering rule fields filled in; each one defaults to
     * empty.
     */
    fun showMessageWithDetails(
        type: Int,
        title: CharSequence,
        description: CharSequence = "",
        wager: String = "",
        betCount: String = "",
        minBetCoefficient: String = "",
    ) {
        sendSignal(
            ShowBonusInfoDialog(
                type = type,
                title = title,
                description = description,
                wager = wager,
                betCount = betCount,
                minBetCoefficient = minBetCoefficient,
            )
        )
    }

    /**
     * Only asks for confirmation; the cancellation itself happens when cancelBonus is called with
     * the same identifier and type.
     */
    fun showCancelConfirmation(identifier: String, type: Int) {
        sendSignal(
            ShowBonusCancelDialog(
                identifier = identifier,
                type = type,
            )
        )
    }

    companion object
}
