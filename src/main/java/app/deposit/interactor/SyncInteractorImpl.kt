package app.deposit.interactor

import app.preferences.FirstDepositPreferences
import app.repository.SyncController
import kotlinx.coroutines.flow.Flow

/**
 * The first-deposit timer as the timer widget sees it: the countdown and the offer's state come
 * from the timer repository, the bonus sum from the stored timer data.
 */
class SyncInteractorImpl(
    private val syncController: SyncController,
    private val firstDepositPreferences: FirstDepositPreferences,
) : SyncInteractor {

    override suspend fun isFirstDepositBonusAvailable(): Boolean = syncController.hasPendingChanges()

    override fun observeTimer(): Flow<Long> = syncController.observeTimestamp()

    override fun getBonusAmount(): String = firstDepositPreferences.getFirstDepositSum()
}
