/*
 * Drives the sport loyalty widget. loadData fetches sport loyalty info, bonuses and loyalty text
 * as one triple, then folds them into SportLoyaltyUiState through successive applyUiState calls.
 * When level info is missing, loyalty is marked unavailable. Otherwise the summary is set and the
 * first bonus, if any, becomes a SportBonusActive card. Task clicks route either to the refill
 * screen or to a new root chain ending in the sport screen.
 */
package app.bonus3

import androidx.lifecycle.viewModelScope
import app.coroutines.DateFormatter
import app.coroutines.buildAsyncTriple
import app.core.common.Currency2
import app.core.deeplink.DeepLinker
import app.loyalty2.LoyaltyInteractor
import app.navigation.Navigator
import loyalty2.BaseLoyaltyViewModel
import loyalty2.LoyaltySummary
import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.SportScreen

class SportLoyaltyViewModel(
    interactor: LoyaltyInteractor,
    deepLinker: DeepLinker,
    navigator: Navigator
) : BaseLoyaltyViewModel<SportLoyaltyUiState>(
    interactor = interactor,
    deepLinker = deepLinker,
    navigator = navigator,
    initUi = SportLoyaltyUiState()
) {
    override fun getType(): Int = 1

    override fun loadData(firstTime: Boolean, forceUpdate: Boolean) {
        // The first load passes true for hideContentWhileLoading and later loads pass false;
        // forceUpdate is forwarded only to getBonuses.
        viewModelScope.bindLoadProgress(
            hideContentWhileLoading = firstTime,
            doAction = {
                buildAsyncTriple(
                    interactor::getSportLoyaltyInfo,
                    { interactor.getBonuses(forceUpdate) },
                    interactor::getLoyaltyText
                )
            },
            doOnSuccess = {
                it.first.loyaltyLevelsInfo?.let { mergedLoyalty ->
                    loyaltyInfo = it.first
                    // The triple is (sport loyalty info, bonuses result, loyalty text). Its third
                    // element serves as the currency for both the summary and the formatted bonus
                    // balance, and missing currentLevelTasks become an empty list.
                    applyUiState {
                        copyAsBaseLoyaltyUiState(
                            LoyaltySummary(
                                currency = it.third,
                                loyaltyLevelsInfo = mergedLoyalty,
                                currentLevelTasks = it.first.currentLevelTasks.orEmpty()
                            )
                        )
                    }
                    // Only the first element of the bonuses result is used; a null here clears
                    // showBonus in the else branch.
                    val bonus = it.second.first

                    if (bonus != null) {
                        val bonusForResults = bonus.type == SPORT_BONUS_TRIGGER_IDENTIFIER
                        // Percentage of the rolling requirement met, truncated by toInt: with
                        // floating-point values, 30 rolled of a required 120 gives 25.
                        val dailyLimit = (bonus.rollingBalance / bonus.requiredRollingBalance * 100).toInt()

                        // Bonuses other than the sport trigger campaign show fixed terms
                        val wager = if (bonusForResults) bonus.wager.toString() else
                            STAKE_FAKE_BONUS_WAGER_PROD
                        // A null betCount or minBetCoefficient becomes an empty string for the
                        // trigger campaign bonus.
                        val betCount = if (bonusForResults) bonus.betCount.orEmpty() else
                            STAKE_FAKE_BONUS_BET_COUNT_PROD
                        val minBetCoefficient = if (bonusForResults) bonus.minBetCoefficient.orEmpty() else
                            STAKE_FAKE_BONUS_MIN_BET_COFF_PROD

                        applyUiState {
                            // The balance is formatted with the currency from the loyalty text
                            // result.
                            val currencyFormatted = Currency2.formatWithCode(it.third, bonus.balance.toString())
                            // Remaining time is measured against the device clock when this runs,
                            // and is negative once expireAt has passed.
                            val expireAtTime = bonus.expireAt.time - System.currentTimeMillis()
                            copy(
                                showBonus = SportBonusActive(
                                    title = bonus.titleTranslation,
                                    identifier = bonus.identifier,
                                    progress = dailyLimit,
                                    expireMillis = expireAtTime,
                                    bonusSum = currencyFormatted,
                                    bonusDisabled = bonus.status == "frozen",
                                    wager = wager,
                                    betCount = betCount,
                                    minBetCoefficient = minBetCoefficient
                                )
                            )
                        }
                    } else {
                        applyUiState { copy(showBonus = null) }
                    }
                } ?: kotlin.run {
                    // Only the unavailable flag is changed here; showBonus and loyaltyInfo keep
                    // whatever values they held before.
                    applyUiState {
                        copyAsBaseMyStatusWidgetUiState(
                            showLoyaltyUnavailable = true
                        )
                    }
                }
            }
        )
    }

    /**
     * Deposit tasks push the refill screen onto the current stack. Any other task type replaces
     * the stack with home followed by SportScreen(1).
     */
    override fun onTaskClick(taskType: String) {
        if (taskType == STAKE_TASK_DEPOSIT) {
            navigator.navigateTo(RefillScreen)
        } else {
            navigator.newRootChain(HomeScreen, SportScreen(1))
        }
    }

    /**
     * The trigger identifier is compared against bonus.type, the three string values supply the
     * fixed bonus terms, and the deposit value is matched against task types.
     */
    private companion object {
        const val SPORT_BONUS_TRIGGER_IDENTIFIER = "trigger_campaign_sport"
        const val STAKE_FAKE_BONUS_WAGER_PROD = "5"
        const val STAKE_FAKE_BONUS_BET_COUNT_PROD = "3"
        const val STAKE_FAKE_BONUS_MIN_BET_COFF_PROD = "1.4"
        const val STAKE_TASK_DEPOSIT = "deposit_min"
    }
}
