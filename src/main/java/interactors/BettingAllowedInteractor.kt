/*
 * Contract for checking whether the user may bet, refill or pay out.
 */
package interactors

interface BettingAllowedInteractor {
    suspend fun getBettingAllowed(ignoreFrozen: Boolean = false): Boolean

    suspend fun getIdentifiedAndFrozen(): Pair<Boolean, Boolean>

    suspend fun getRefillOrPayoutAllowed(): Boolean
}
