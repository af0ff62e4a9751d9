package io.monolith.feature.sport.oneclick.presentation

import app.coroutines.launchSafely
import app.coroutines.subscribeFlow
import app.sport.oneclick.OneClickAmountsInteractor
import brarono.app.core.ui.presentation.BasePresenter
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

/**
 * One-click betting: turning it on or off, and picking the stake a tap on an outcome bets, among
 * the quick bet amounts of the user's currency.
 */
class OneClickPresenter(
    private val interactor: OneClickAmountsInteractor,
) : BasePresenter<OneClickView>() {

    private var amounts: List<Float> = emptyList()
    private var currency = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.subscribeFlow(
            flow = interactor.soundEnabledFlow.onStart { emit(interactor.isSoundEnabled()) },
            doAction = { viewState.setOneClickEnabled(it) }
        )
        presenterScope.launchSafely(
            block = { interactor.getOneClickAmounts() },
            onSuccess = { (step, values) ->
                amounts = listOf(values.firstValue, values.secondValue, values.thirdValue, values.fourthValue)
                    .filter { it > 0f }
                currency = values.currency
                viewState.showAmounts(amounts, step, currency)
            }
        )
    }

    fun onToggleClick() {
        interactor.toggleSound()
    }

    /** The stake of one-click bets becomes [amount]. */
    fun onAmountClick(amount: Float) {
        interactor.setVolume(amount)
        viewState.showAmounts(amounts, amount, currency)
    }
}
