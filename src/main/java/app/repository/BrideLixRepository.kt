package app.repository

/**
 * The amount is a string and reaches the transfer call unparsed.
 */
interface BrideLixRepository {
    suspend fun brideLix(userId: String, amount: String)
}
