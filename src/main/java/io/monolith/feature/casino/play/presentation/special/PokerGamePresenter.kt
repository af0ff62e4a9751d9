package io.monolith.feature.casino.play.presentation.special

import app.casino.api.CasinoGameRepository
import app.games.mvp.PokerView
import app.navigation.Navigator
import app.repository.UserSettingsRepository
import calterix.CalteRixIdProvider
import interactors.AuthGuard

/** Poker: one game id for every currency. */
class PokerGamePresenter(
    interactor: CasinoGameRepository,
    router: Navigator,
    userSettings: UserSettingsRepository,
    authGuard: AuthGuard,
    calteRixIdProvider: CalteRixIdProvider,
    languageCode: String,
    showMoneyFreeMode: Boolean,
) : CalteRixPresenter<PokerView>(interactor, router, userSettings, authGuard, calteRixIdProvider, languageCode, showMoneyFreeMode) {

    override suspend fun provideGameId(): Long = calteRixIdProvider.providePokerGameId()
}
