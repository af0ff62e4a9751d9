/*
 * Runs the Aviator game through the shared game flow and takes its id from SpecialGameIdProvider.
 * When the view first attaches, it also fetches the Jetx description.
 */
package io.monolith.feature.casino.play.presentation.special

import app.casino.api.CasinoGameRepository
import app.games.mvp.AviatorView
import app.navigation.Navigator
import app.repository.UserSettingsRepository
import app.coroutines.launchRequest
import calterix.SpecialGameIdProvider
import interactors.AuthGuard
import moxy.presenterScope

/**
 * Aviator: its id follows the player's currency; accounts that have the Jetx warning (RUB) are shown
 * it over the game.
 */
class AviatorGamePresenter(
    interactor: CasinoGameRepository,
    router: Navigator,
    userSettings: UserSettingsRepository,
    authGuard: AuthGuard,
    specialGameIdProvider: SpecialGameIdProvider,
    languageCode: String,
    showMoneyFreeMode: Boolean,
) : SpecialGamePresenter<AviatorView>(interactor, router, userSettings, authGuard, specialGameIdProvider, languageCode, showMoneyFreeMode) {

    /**
     * The id is asked for when the game loads, not when the presenter is built.
     */
    override suspend fun provideGameId(): Long = specialGameIdProvider.provideAviatorGameId()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Starts after the base setup has begun loading the game. A null description shows
        // nothing, a non-null one goes to the view's showErrorDialog, and no error handler is
        // given here.
        presenterScope.launchRequest(
            request = { interactor.getJetxDescription() },
            onSuccess = { description -> description?.let(viewState::showErrorDialog) },
        )
    }
}
