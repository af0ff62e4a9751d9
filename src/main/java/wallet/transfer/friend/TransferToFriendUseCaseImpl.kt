package wallet.transfer.friend

import app.repository.TransferToFriendRepository

/**
 * Adds no logic of its own: every transfer goes straight to the repository.
 */
internal class TransferToFriendUseCaseImpl(private val transferToFriendRepository: TransferToFriendRepository) : TransferToFriendUseCase {

    /**
     * Any failure thrown by the repository reaches the caller unchanged.
     */
    override suspend fun transfer(userId: String, amount: String) = transferToFriendRepository.transferToFriend(userId, amount)
}
