package wallet.transfer.friend

/**
 * Moves an amount to another user, identified by userId; amount stays a string.
 */
internal interface BrideLixUseCase {

    suspend fun transfer(userId: String, amount: String)
}
