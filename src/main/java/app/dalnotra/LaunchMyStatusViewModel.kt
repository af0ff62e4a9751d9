/*
 * Picks the loyalty entry screen as soon as it is created: it asks the interactor whether loyalty
 * participation holds, then replaces the current screen with MyStatusScreen carrying
 * initialRegion, or with LoyaltyStartScreen.
 */
package app.dalnotra

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.core.empty.DefaultEmptyState
import app.loyalty2.LoyaltyInteractor
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.ui.navigation.LoyaltyStartScreen
import brarono.app.core.ui.navigation.MyStatusScreen

class LaunchMyStatusViewModel(
    private val interactor: LoyaltyInteractor,
    private val navigator: Navigator,
    private val initialRegion: Int,
) : BaseViewModel<DefaultEmptyState, Any>(DefaultEmptyState) {
    /**
     * The check starts in init, so the hosting fragment never has to trigger it.
     */
    init {
        loadLoyaltyParticipate()
    }

    private fun loadLoyaltyParticipate() {
        viewModelScope.launchRequest(interactor::isLoyaltyParticipate, onSuccess = { isLoyalty ->
            if (isLoyalty) {
                navigator.replace(MyStatusScreen(initialRegion))
            } else {
                navigator.replace(LoyaltyStartScreen)
            }
        })
    }
}
