/*
 * Builds the jackpot screen state: it loads the jackpot with its translations into a rules list,
 * applies pushed jackpot updates and formats a countdown timer. All three start in init on
 * viewModelScope, and each writes its part of JackpotUiState through updateUiOnce. When the timer
 * reaches zero or below, the interactor is disconnected. onCleared calls connect.
 */
package jackpot2

import androidx.lifecycle.viewModelScope
import app.selvitor.RulesViewModel
import app.core.deeplink.DeepLinker
import app.coroutines.subscribeFlow
import app.coroutines.launchRequest
import app.coroutines.subscribeTwoSteps
import app.navigation.Navigator
import jackpot.JackpotInteractor
import brarono.app.core.data.model.bonus.Divider
import brarono.app.core.data.model.bonus.Rule
import brarono.app.core.data.model.bonus.RuleItem

/**
 * The default JackpotUiState() is handed to RulesViewModel as initUi, so fields stay at their
 * defaults until a callback below copies new values in.
 */
class JackpotViewModel(
    private val interactor: JackpotInteractor,
    deepLinker: DeepLinker,
    private val navigator: Navigator,
) : RulesViewModel<JackpotUiState, Any>(
    deepLinker = deepLinker,
    initUi = JackpotUiState(),
) {

    /**
     * Both loadData and subscribeJackpotUpdates write jackpot and isUiReady, so whichever result
     * arrives later is the one kept.
     */
    init {
        loadData()
        subscribeJackpotUpdates()
        subscribeToTimer()
    }

    private fun loadData() {
        // The two results come back as a pair destructured into jackpot and translations; the
        // rules list holds nine Rule entries, keys rules_item_1 to rules_item_9, separated by
        // eight Dividers, 17 items in all.
        viewModelScope.subscribeTwoSteps(
            interactor::getJackpot,
            interactor::fetchTranslations,
            doOnSuccess = { (jackpot, translations) ->
                val rules = listOf<RuleItem>(
                    Rule(translations.get("jackpot-brarono.rules_item_1")),
                    Divider(),
                    Rule(translations.get("jackpot-brarono.rules_item_2")),
                    Divider(),
                    Rule(translations.get("jackpot-brarono.rules_item_3")),
                    Divider(),
                    Rule(translations.get("jackpot-brarono.rules_item_4")),
                    Divider(),
                    Rule(translations.get("jackpot-brarono.rules_item_5")),
                    Divider(),
                    Rule(translations.get("jackpot-brarono.rules_item_6")),
                    Divider(),
                    Rule(translations.get("jackpot-brarono.rules_item_7")),
                    Divider(),
                    Rule(translations.get("jackpot-brarono.rules_item_8")),
                    Divider(),
                    Rule(translations.get("jackpot-brarono.rules_item_9")),
                )
                updateUiOnce {
                    // Header and rules are written whether or not the jackpot is undefined.
                    it.copy(
                        rulesHeader = translations.get("jackpot-brarono.rules"),
                        rules = rules,
                    )
                }

                if (!jackpot.isUndefined()) {
                    // The jackpot is stored only when it is not undefined; an undefined one leaves
                    // the earlier jackpot and isUiReady as they were, while the rules are still
                    // applied.
                    updateUiOnce {
                        it.copy(
                            isUiReady = true,
                            jackpot = jackpot,
                        )
                    }
                }
            },
            attachLoaderHandler = true,
            attachErrorHandler = true,
        )
    }

    private fun subscribeJackpotUpdates() {
        // The request yields a flow, and each jackpot it emits is applied to state.
        viewModelScope.launchRequest(
            interactor::subscribeJackpotUpdates,
            onSuccess = { flow ->
                viewModelScope.subscribeFlow(
                    flow,
                    doAction = { jackpot ->
                        updateUiOnce {
                            // Each pushed jackpot replaces the whole jackpot in state and sets
                            // isUiReady to true, just as the first load does.
                            it.copy(isUiReady = true, jackpot = jackpot)
                        }
                    }
                )
            }
        )
    }

    private fun subscribeToTimer() {
        viewModelScope.subscribeFlow(
            interactor.getTimerFlow(),
            doAction = { seconds ->
                if (seconds > 0) {
                    // remaining seconds shown as minutes and seconds within the hour
                    val min = seconds % 3600 / 60
                    // For 3725 seconds, 3725 % 3600 is 125, so min is 2 and sec is 5.
                    val sec = seconds % 60
                    // Those values give "00:02:05", since the hour field is always the literal 00.
                    val formatted = String.format("00:%02d:%02d", min, sec)
                    updateUiOnce { it.copy(timer = formatted) }
                } else {
                    // Zero or negative seconds show all zeros and call disconnect on each such
                    // emission.
                    updateUiOnce { it.copy(timer = "00:00:00") }
                    interactor.disconnect()
                }
            }
        )
    }

    override fun onCleared() {
        // connect runs before super.onCleared.
        interactor.connect()
        super.onCleared()
    }

    fun goBack() {
        navigator.goBack()
    }

}
