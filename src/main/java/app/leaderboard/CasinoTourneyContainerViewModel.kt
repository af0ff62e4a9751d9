/*
 * Loads one tourney's details by name as soon as the view model is created, then routes the
 * result. Casino and lottery tourneys go into the UI state. Any other kind replaces the current
 * screen with a web promotion page. A failed load sends the user to the tourneys list. Loader and
 * error handlers are attached to the request.
 */
package app.leaderboard

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.tourney.TourneyRepository
import brarono.app.core.ui.navigation.TourneysScreen
import brarono.app.core.ui.navigation.WebPromotionScreen

class CasinoTourneyContainerViewModel(
    private val interactor: TourneyRepository,
    private val navigator: Navigator,
    private val name: String
) : BaseViewModel<CasinoTourneyContainerUiState, Any>(CasinoTourneyContainerUiState()) {

    init {
        loadData()
    }

    /**
     * isCasino is checked before isLottery, so details flagged as both are stored only in
     * casinoTourney.
     */
    private fun loadData() {
        viewModelScope.launchRequest(
            request = { interactor.getCasinoTourneyDetails(name) },
            onSuccess = { tourneyDetails ->
                if (tourneyDetails.isCasino) {
                    updateUiOnce { it.copy(casinoTourney = tourneyDetails to name) }
                } else if (tourneyDetails.isLottery) {
                    updateUiOnce { it.copy(lotteryTourney = tourneyDetails to name) }
                } else {
                    // Neither casino nor lottery: show the tournament as a web promotion page
                    val screen = WebPromotionScreen(
                        path = "/casino/tournaments/$name"
                    )
                    navigator.replaceScreen(screen)
                }
            },
            onError = { navigator.navigateToScreens(TourneysScreen) },
            attachLoaderHandler = true,
            attachErrorHandler = true
        )
    }

    fun onBackClick() {
        navigator.navigateBack()
    }
}
