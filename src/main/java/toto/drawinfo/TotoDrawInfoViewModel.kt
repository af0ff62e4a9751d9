/*
 * Loads one draw's info by its number together with the currency as soon as it is constructed. It
 * publishes both in a single state update that also turns the content on, and it sends back
 * navigation to the navigator.
 */
package toto.drawinfo

import androidx.lifecycle.viewModelScope
import app.coroutines.subscribeTwoSteps
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import interactors.CurrencyInteractor
import toto.interactor.TotoInteractor

internal class TotoDrawInfoViewModel(
    private val interactor: TotoInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val navigator: Navigator,
    private val number: Int,
) : BaseViewModel<TotoDrawInfoUiState, Any>(TotoDrawInfoUiState()) {

    init {
        loadDrawInfo()
    }

    private fun loadDrawInfo() {
        // The two loaders' results arrive as a pair that is destructured, so the state changes
        // only on success; no failure handler is passed here.
        viewModelScope.subscribeTwoSteps(
            { interactor.getTotoDrawingInfo(number) },
            currencyInteractor::getCurrency,
            doOnSuccess = { (totoDrawingInfo, currency) ->
                updateUiOnce { ui ->
                    ui.copy(
                        showContent = true,
                        totoDrawingInfo = totoDrawingInfo,
                        currency = currency
                    )
                }
            }
        )
    }

    fun onBackClick() {
        navigator.navigateBack()
    }
}
