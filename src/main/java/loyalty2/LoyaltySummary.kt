/*
 * Bundles a currency string with loyalty level info and the current level's tasks.
 */
package loyalty2

import brarono.app.core.data.model.loyalty.LoyaltyLevelInfo
import brarono.app.core.data.model.loyalty.Task

data class LoyaltySummary(
    val currency: String,
    val loyaltyLevelsInfo: List<LoyaltyLevelInfo>,
    val currentLevelTasks: List<Task>
)
