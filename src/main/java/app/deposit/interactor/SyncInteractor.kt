package app.deposit.interactor

import firstdeposit.timer.domain.FirstDepositTimerInteractor

/** The name the deposit module binds the first-deposit timer interactor under. */
typealias SyncInteractor = FirstDepositTimerInteractor
