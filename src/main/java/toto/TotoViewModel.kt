/*
 * Loads the first toto drawing as soon as the view model is created and navigates once, to the
 * draws list or to that drawing's bet screen, or goes back on error.
 */
package toto

import androidx.lifecycle.viewModelScope
import app.core.empty.DefaultEmptyState
import app.coroutines.subscribeAction
import app.mvvm.BaseViewModel
import app.navigation.NavigationScreen
import app.navigation.Navigator
import brarono.app.core.ui.navigation.TotoBetScreen
import brarono.app.core.ui.navigation.TotoDrawsScreen
import toto.interactor.TotoInteractor

class TotoViewModel(
    private val interactor: TotoInteractor,
    private val navigator: Navigator
) : BaseViewModel<DefaultEmptyState, Any>(DefaultEmptyState) {

    /**
     * Loading starts here, so the fragment never has to trigger it.
     */
    init {
        loadFirstDrawing()
    }

    private fun loadFirstDrawing() {
        // The != false check treats a null drawing or a null flag as closed: null or true opens
        // TotoDrawsScreen, and only false opens TotoBetScreen(drawing.number).
        viewModelScope.subscribeAction(
            { interactor.getFirstTotoDrawing() },
            doOnSuccess = { drawing ->
                val destScreen: NavigationScreen =
                    if (drawing?.isBettingClosed != false) TotoDrawsScreen
                    else TotoBetScreen(drawing.number)

                navigator.navigate(screen = destScreen)
            },
            doOnErrorOrUseErrorHandler = {
                navigator.goBack()
                false
            },
            attachErrorHandler = true
        )
    }
}
