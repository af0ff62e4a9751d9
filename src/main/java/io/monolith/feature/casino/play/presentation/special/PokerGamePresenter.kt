/*
 * Runs the poker game through the shared game flow, adding only where the game id comes from.
 */
package io.monolith.feature.casino.play.presentation.special

import app.casino.api.CasinoGameRepository
import app.games.mvp.PokerView
import app.navigation.Navigator
import app.repository.UserSettingsRepository
import calterix.SpecialGameIdProvider
import interactors.AuthGuard

/** Poker: one game id for every currency. */
class PokerGamePresenter(
    interactor: CasinoGameRepository,
    router: Navigator,
    userSettings: UserSettingsRepository,
    authGuard: AuthGuard,
    specialGameIdProvider: SpecialGameIdProvider,
    languageCode: String,
    showMoneyFreeMode: Boolean,
) : SpecialGamePresenter<PokerView>(interactor, router, userSettings, authGuard, specialGameIdProvider, languageCode, showMoneyFreeMode) {

    /**
     * Read from SpecialGameIdProvider each time the base presenter loads the game, including
     * repeat loads when no game was loaded yet.
     */
    override suspend fun provideGameId(): Long = specialGameIdProvider.providePokerGameId()
}
