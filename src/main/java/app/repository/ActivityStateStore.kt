/*
 * Declares a store of activity state. Most status flags, the status text and the label are suspend
 * queries. Results arrive as a Flow of ActivityResult, and recordResult, clearActivity and
 * resetActivity are plain calls.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.ActivityResult
import brarono.app.core.data.model.LoyaltyEnabled

interface ActivityStateStore {
    suspend fun isEnabled(): Boolean
    /**
     * Returns a Flow rather than a single value, so callers collect results as they are recorded
     * instead of polling.
     */
    fun getActivityResults(): Flow<ActivityResult>
    fun clearActivity()
    fun recordResult(activityResult: ActivityResult)
    suspend fun isVisible(): Boolean
    suspend fun isLocked(): Boolean
    suspend fun isOpened(): Boolean
    suspend fun isSubmitted(): Boolean
    suspend fun isReady(): Boolean
    suspend fun isRewarded(): Boolean
    suspend fun isExpired(): Boolean
    suspend fun isCancelled(): Boolean
    suspend fun isClaimed(): Boolean
    suspend fun getStatusText(): String
    suspend fun refreshActivity()
    suspend fun isStarted(): Boolean
    suspend fun isCompleted(): Boolean
    suspend fun isActive(): Boolean
    suspend fun isPending(): Boolean
    suspend fun isDismissed(): Boolean
    suspend fun isFinished(): Boolean
    suspend fun getActivityLabel(): String
    fun resetActivity()
    suspend fun isSelected(): Boolean
    /**
     * Plain loyalty check, while getLoyalty below is a suspend call that returns the full
     * LoyaltyEnabled value.
     */
    fun isLoyaltyOn(): Boolean
    suspend fun getLoyalty(): LoyaltyEnabled
}
