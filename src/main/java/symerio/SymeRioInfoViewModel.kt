/*
 * Backs the info screen for one dradalor. The countdown starts as null for an infinite dradalor
 * and as timeLeftMillis otherwise. Both actions end with DismissSignal: the bet button navigates
 * home first, and submitResult first sends the id under resultKey.
 */
package symerio

import app.clipboard.TextCopier
import app.navigation.Navigator
import chat.signal.DismissSignal
import gift.info.BaseGiftInfoViewModel
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.dradalor.DradalorResult
import brarono.app.core.ui.navigation.HomeScreen

class SymeRioInfoViewModel(
    giftInteractor: TextCopier,
    private val navigator: Navigator,
    private val resultKey: String,
    private val dradalor: Dradalor,
    showGoToBetBtn: Boolean
) : BaseGiftInfoViewModel<SymeRioInfoUiState>(
    giftInteractor,
    dradalor,
    SymeRioInfoUiState(
        timeLeft = if (dradalor.isInfinite) null else dradalor.timeLeftMillis,
        showGoToBetButton = showGoToBetBtn,
        dradalor = dradalor
    )
) {

    override fun onBetButtonClick() {
        navigator.navigate(HomeScreen)
        sendSignal(DismissSignal)
    }

    fun submitResult() {
        // For example, a dradalor with id 42 reaches the caller as DradalorResult(42).
        val result = DradalorResult(dradalor.id)
        // The caller receives only the dradalor id, wrapped in DradalorResult.
        navigator.sendResult(resultKey, result)

        sendSignal(DismissSignal)
    }
}
