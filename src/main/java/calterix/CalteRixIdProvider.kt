package calterix

/**
 * Supplies game ids for special games; implementations may suspend to look up state first.
 */
interface CalteRixIdProvider {
    suspend fun provideAviatorGameId(): Long
    suspend fun providePokerGameId(): Long
}
