/*
 * Base view model for loyalty screens. On construction it subscribes to the interactor's update
 * events and runs a first load through the subclass's loadData. Every update event and every
 * successful bonus cancel reloads with updateBonusesCache set to true. User actions become
 * LoyaltyUiSignal dialog signals, while the chosen level's details go into UI state.
 */
package loyalty2

import androidx.lifecycle.viewModelScope
import app.core.deeplink.DeepLinker
import app.coroutines.launchRequest
import app.coroutines.subscribeFlow
import app.loyalty2.LoyaltyInteractor
import app.mystatus.widget.BaseMyStatusWidgetViewModel
import app.navigation.Navigator
import brarono.app.core.data.model.loyalty.LoyaltyInfo

abstract class BaseLoyaltyViewModel<UI : LoyaltyUiStateBase<UI>>(
    protected val interactor: LoyaltyInteractor,
    protected val deepLinker: DeepLinker,
    protected val navigator: Navigator,
    initUi: UI
) : BaseMyStatusWidgetViewModel<UI, LoyaltyUiSignal>(initUi) {

    /**
     * Read by showLoyaltyLevelInfoDialog, openLoyaltyPage and showLevelDetails. Calling them
     * before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    protected lateinit var loyaltyInfo: LoyaltyInfo

    /**
     * Copied into ShowBonusInfoDialog, and compared with 1 in cancelBonus.
     */
    protected abstract fun getType(): Int

    init {
        subscribeOnCoinsConvert()
        // Only the first load passes firstTime as true, and it skips the bonus cache refresh.
        loadData(true, false)
    }

    private fun subscribeOnCoinsConvert() {
        // Each emission reloads with the bonus cache refreshed.
        viewModelScope.subscribeFlow(interactor.getUpdateEvents(), doAction = {
            loadData(false, true)
        }, attachErrorHandler = true)
    }

    /**
     * A call with only a title or a description resolves here, because Kotlin prefers the overload
     * that leaves fewer defaults unused.
     */
    fun onBonusInfoClick(title: CharSequence, description: CharSequence = "") {
        sendSignal(ShowBonusInfoDialog(getType(), title, description))
    }

    fun onBonusInfoClick(
        title: CharSequence,
        description: CharSequence = "",
        wager: String = "",
        betCount: String = "",
        minBetCoefficient: String = ""
    ) {
        sendSignal(
            ShowBonusInfoDialog(
                getType(),
                title,
                description,
                wager,
                betCount,
                minBetCoefficient
            )
        )
    }

    fun showBonusCancelDialog(identifier: String) {
        sendSignal(ShowBonusCancelDialog(identifier))
    }

    fun showLoyaltyLevelInfoDialog(levelTitle: CharSequence, tasksLeft: String) {
        sendSignal(
            ShowLoyaltyLevelInfoDialog(
                levelTitle,
                tasksLeft,
                loyaltyInfo.type
            )
        )
    }

    fun openLoyaltyPage() {
        // Type 0 and type 1 open different promo paths; any other type does nothing.
        when (loyaltyInfo.type) {
            0 -> deepLinker.openLink("/promo/casino-loyalty", false)
            1 -> deepLinker.openLink("/promo/loyalty", false)
        }
    }

    abstract fun onTaskClick(taskType: String)

    fun showLevelDetails(position: Int) {
        // Levels are 1-based and positions 0-based, so position 0 selects level 1. A null list or
        // no match leaves state unchanged.
        loyaltyInfo.loyaltyLevelsInfo?.firstOrNull { it.level == position + 1 }?.let { info ->
            applyUiState {
                copyAsBaseLoyaltyUiState(
                    showLevelInfo = position to info
                )
            }
        }
    }


    fun cancelBonus(identifier: String) {
        // On failure no signal is sent and no reload happens. On success, type 1 first clears the
        // interactor cache.
        viewModelScope.launchRequest(
            request = { interactor.cancelBonus(identifier) },
            onSuccess = {
                if (getType() == 1) interactor.clearCache()
                sendSignal(ShowBonusHasBeenCanceledDialog)
                loadData(false, true)
            },
            attachLoaderHandler = true,
            attachErrorHandler = true
        )
    }

    protected abstract fun loadData(firstTime: Boolean, updateBonusesCache: Boolean)

}
