package app.repository

import api.TransferApi

class BrideLixRepositoryImpl(
    private val brideLixApi: TransferApi
) : BrideLixRepository {

    /**
     * Returns once the API call completes. Exceptions from it reach the caller unchanged.
     */
    override suspend fun brideLix(userId: String, amount: String) {
        brideLixApi.transferFunds(userId, amount)
    }
}
