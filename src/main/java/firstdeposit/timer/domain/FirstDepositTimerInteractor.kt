package firstdeposit.timer.domain

import kotlinx.coroutines.flow.Flow

interface FirstDepositTimerInteractor {
    /** True while the first-deposit timer runs and the server still offers the first-refill bonus. */
    suspend fun isFirstDepositBonusAvailable(): Boolean

    /** The seconds left until the offer ends, once a second; 0 when it has ended. */
    fun observeTimer(): Flow<Long>

    /** The bonus sum stored when the timer was started, empty when there is none. */
    fun getBonusAmount(): String
}
