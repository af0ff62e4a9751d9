package app.repository

/**
 * The amount is a string and reaches the transfer call unparsed.
 */
interface TransferToFriendRepository {
    suspend fun transferToFriend(userId: String, amount: String)
}
