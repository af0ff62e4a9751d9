/*
 * Picks the screen that shows a tourney's details. On creation it asks the repository for the
 * details by name, then replaces the current screen through the navigator. The web promotion path
 * is the fallback both when the details lack a native pattern and when the request fails.
 */
package app.ralviro

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.mvvm.DefaultViewModel
import app.navigation.Navigator
import app.tourney.TourneyRepository
import brarono.app.core.data.model.tourney.SportTourneyDetails
import brarono.app.core.ui.navigation.SportTourneyDetailsScreen
import brarono.app.core.ui.navigation.WebPromotionScreen

class LaunchSportTourneyDetailsViewModel(
    private val interactor: TourneyRepository,
    private val navigator: Navigator,
    private val tourneyName: String,
    private val path: String
) : DefaultViewModel() {

    /**
     * Loading starts as soon as the view model is built, so nothing else has to trigger it.
     */
    init {
        loadTourneyDetails()
    }

    // Opens the native details screen when the tourney supports it, otherwise the web promotion page.
    private fun loadTourneyDetails() {
        viewModelScope.launchRequest(
            request = { interactor.getSportTourneyDetails(tourneyName) },
            onSuccess = { details: SportTourneyDetails ->
                if (details.hasNativePattern()) navigator.replace(SportTourneyDetailsScreen(tourneyName, details))
                else navigator.replace(WebPromotionScreen(path))
            },
            onError = { navigator.replace(WebPromotionScreen(path)) }
        )
    }
}
