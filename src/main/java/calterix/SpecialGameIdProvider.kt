/*
 * Declares suspending lookups for the Aviator and poker game ids.
 */
package calterix

interface SpecialGameIdProvider {
    suspend fun provideAviatorGameId(): Long
    suspend fun providePokerGameId(): Long
}
