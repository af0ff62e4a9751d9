package app.repository

import api.TransferApi

class TransferToFriendRepositoryImpl(
    private val transferToFriendApi: TransferApi
) : TransferToFriendRepository {

    /**
     * Returns once the API call completes. Exceptions from it reach the caller unchanged.
     */
    override suspend fun transferToFriend(userId: String, amount: String) {
        transferToFriendApi.transferFunds(userId, amount)
    }
}
