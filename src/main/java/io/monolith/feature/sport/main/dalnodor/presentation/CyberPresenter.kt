package io.monolith.feature.sport.main.dalnodor.presentation

import app.navigation.Navigator
import brarono.app.core.data.model.sport.Sport
import interactors.AuthGuard
import io.monolith.feature.sport.main.common.presentation.BaseSportPresenter
import sport.SportInteractor
import sport.filter.SportFilterInteractor
import sport.main.ui.SportView

/**
 * The esports screen: the esports disciplines of the pre-match or live line. [sportId] carries
 * the line type the screen was opened with. Notification settings are for signed-in users only.
 */
class CyberPresenter(
    interactor: SportInteractor,
    filterInteractor: SportFilterInteractor,
    private val authGuard: AuthGuard,
    navigator: Navigator,
    sportId: Int,
) : BaseSportPresenter<SportView>(interactor, filterInteractor, navigator, true, sportId, -1L) {

    override suspend fun loadSports(live: Boolean): List<Sport> =
        if (live) interactor.loadCyberLive() else interactor.loadCyberPrematch()

    override fun onNotificationsClick() {
        authGuard.requireLogin { super.onNotificationsClick() }
    }
}
