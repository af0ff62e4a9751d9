package interactors

interface BettingAllowedInteractor {
    /**
     * When ignoreFrozen is false, the frozen state is included in the result.
     */
    suspend fun getBettingAllowed(ignoreFrozen: Boolean = false): Boolean

    /**
     * Returns two flags.
     */
    suspend fun getBettingStatus(): Pair<Boolean, Boolean>

    suspend fun isBettingFrozen(): Boolean
}
