/*
 * Runs one casino game whose id is fixed when the presenter is built, reusing the shared game
 * flow.
 */
package io.monolith.feature.casino.play.presentation

import app.casino.api.CasinoGameRepository
import app.navigation.Navigator
import app.repository.UserSettingsRepository
import casino.CasinoGameView
import interactors.AuthGuard

/** The game screen of one casino game, by its id. */
class GamePresenter(
    interactor: CasinoGameRepository,
    router: Navigator,
    userSettings: UserSettingsRepository,
    authGuard: AuthGuard,
    private val gameId: Long,
    languageCode: String,
    showMoneyFreeMode: Boolean,
) : BaseGamePresenter<CasinoGameView>(interactor, router, userSettings, authGuard, languageCode, showMoneyFreeMode) {

    /**
     * Returns the constructor's id, and the base presenter calls this each time it loads the game.
     */
    override suspend fun provideGameId(): Long = gameId
}
