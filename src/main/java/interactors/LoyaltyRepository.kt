/*
 * Loyalty data access: a one-shot fetch of optional levels with bonus balances, and a
 * balance-update signal stream.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.loyalty.BonusBalances
import brarono.app.core.data.model.loyalty.LoyaltyLevels

interface LoyaltyRepository {

    suspend fun getLoyaltyLevelsAndBonusBalances(): Pair<LoyaltyLevels?, BonusBalances>

    fun getBalanceUpdates(): Flow<Unit>
}
