package domain

import kotlinx.coroutines.flow.Flow

/**
 * What the support call page needs: whether the device is online, and the signed-in user's
 * authorization header that the page is loaded with.
 */
interface IpTelephoneInteractor {
    fun observeNetworkConnection(): Flow<Boolean>

    fun authorization(): String
}
