/*
 * A suspend function, so it must be called from a coroutine.
 */
package wallet.transfer.friend

interface TransferToFriendUseCase {

    suspend fun transfer(userId: String, amount: String)
}
