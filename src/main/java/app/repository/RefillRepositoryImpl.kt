/*
 * Wraps a refill API client as a repository. Bank and amount lookups go through retryWithDelay,
 * and an empty result counts as a failure there. Payment creation and info calls pass straight to
 * the API, while the plank lookup falls back to an empty wrapper on any error. Two shared flows
 * carry in-memory signals: reset() emits onto the flow from getRefillEvents, and
 * setProfilePopupShown emits onto the one from getProfilePopupShown. Neither flow replays, so only
 * collectors active at emission time get the value.
 */
package app.repository

import api.RefillApi
import app.coroutines.retryWithDelay
import java.io.IOException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import brarono.app.core.data.model.wallet.refill.CreateRefillRequest
import brarono.app.core.data.model.wallet.refill.PlankWrapper
import brarono.app.core.data.model.wallet.refill.RefillPayloadResponse
import brarono.app.core.data.model.wallet.refill.RefillProfilePopupInfo
import brarono.app.core.data.model.wallet.refill.RefillWallet
import brarono.app.core.data.model.wallet.refill.RefreshRequisitesRequest
import brarono.app.core.data.model.wallet.refill.RefreshRequisitesResponse
import brarono.app.core.data.model.wallet.refill.WalletRefillRequest
import brarono.app.core.data.model.wallet.refill.bestpay.BestpayAmount
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproAmount
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproBank
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproBanksAndAmounts
import brarono.app.core.data.model.wallet.refill.hizli.HizliAmount
import brarono.app.core.data.model.wallet.refill.hizli.HizliBank

class RefillRepositoryImpl(
    private val refillApi: RefillApi
) : RefillRepository {

    private companion object {
        // Its text is thrown when a response comes back empty, so the retry kicks in
        val retryException = IOException("throw exception to retry again when data comes empty")
    }

    /**
     * Has no replay and one spare buffer slot, so tryEmit does not suspend while that slot is
     * free; a signal sent with no collector is not kept for later subscribers.
     */
    private val refillSignalChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Collectors get a read-only view, so only this class can emit refill signals.
     */
    override fun getRefillEvents(): Flow<Unit> = refillSignalChannel.asSharedFlow()

    /**
     * Set up like the refill flow: no replay and one buffer slot; it carries the flag passed to
     * setProfilePopupShown.
     */
    private val successChannel = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    override fun getProfilePopupShown(): Flow<Boolean> = successChannel.asSharedFlow()

    // region api
    override suspend fun getGopayproBanks(): List<GopayproBank> {
        // The block passes 3 and a one-second duration to retryWithDelay; every empty list below
        // is turned into a thrown exception so it goes through the same path as a failed call.
        return retryWithDelay(3L, 1.toDuration(DurationUnit.SECONDS)) {
            with(refillApi.getGopayproB2bBanks()) {
                // The thrown type is IllegalStateException; its message is the companion
                // IOException's toString(), i.e. its class name plus text.
                if (isEmpty()) throw IllegalStateException(retryException.toString())
                this
            }
        }
    }

    override suspend fun getGopayproBanksAndAmounts(): GopayproBanksAndAmounts {
        return retryWithDelay(3L, 1.toDuration(DurationUnit.SECONDS)) {
            with(refillApi.getGopayproBanksAndAmounts()) {
                // The response is rejected if either list is empty, even when the other one has
                // entries.
                if (banks.isEmpty() || amounts.isEmpty())
                    throw IllegalStateException(retryException.toString())
                this
            }
        }
    }

    override suspend fun getGopayproAmounts(refillMethodId: String): List<GopayproAmount> {
        return retryWithDelay(3L, 1.toDuration(DurationUnit.SECONDS)) {
            with(refillApi.getGopayproAmounts(refillMethodId)) {
                if (isEmpty()) throw IllegalStateException(retryException.toString())
                this
            }
        }
    }

    override suspend fun getHizliBankList(): List<HizliBank> {
        return retryWithDelay(3L, 1.toDuration(DurationUnit.SECONDS)) {
            // Only the banks list inside the Havale response is checked and returned; the rest of
            // the response is dropped.
            with(refillApi.getHizliHavaleBanks().banks) {
                if (isEmpty()) throw IllegalStateException(retryException.toString())
                this
            }
        }
    }

    override suspend fun getBestpayAmounts(refillMethodId: String): List<BestpayAmount> {
        return retryWithDelay(3L, 1.toDuration(DurationUnit.SECONDS)) {
            with(refillApi.getBestpayAmounts(refillMethodId)) {
                // This method checks the status field instead of emptiness: any status other than
                // "ok" throws an IOException with the server message, while an "ok" response with
                // no amounts is returned as is.
                if (status != "ok") throw IOException(message)
                else amounts
            }
        }
    }

    override suspend fun getHizliBanks(): List<HizliBank> {
        return retryWithDelay(3L, 1.toDuration(DurationUnit.SECONDS)) {
            // Same as getHizliBankList, but it reads the QR bank endpoint.
            with(refillApi.getHizliQrBanks().banks) {
                if (isEmpty()) throw IllegalStateException(retryException.toString())
                this
            }
        }
    }

    override suspend fun getHizliAmounts(refillMethodId: String): List<HizliAmount> {
        return retryWithDelay(3L, 1.toDuration(DurationUnit.SECONDS)) {
            with(refillApi.getHizliAmounts(refillMethodId)) {
                if (isEmpty()) throw IllegalStateException(retryException.toString())
                this
            }
        }
    }

    /**
     * Not wrapped in a retry, so any API failure reaches the caller directly.
     */
    override suspend fun getRefillMethods() =
        refillApi.getRefillMethods().refillMethods

    override suspend fun createWalletRefill(
        refillPayloadUrl: String,
        body: WalletRefillRequest,
    ): RefillPayloadResponse {
        return refillApi.createWalletRefill(refillPayloadUrl, body)
    }

    override suspend fun refreshRequisites(
        updateRefillRequisitesUrl: String,
        body: RefreshRequisitesRequest
    ): RefreshRequisitesResponse {
        return refillApi.refreshRequisites(updateRefillRequisitesUrl, body)
    }

    override suspend fun createRefill(
        refillPayloadUrl: String,
        body: CreateRefillRequest
    ): RefillPayloadResponse {
        return refillApi.createRefill(refillPayloadUrl, body)
    }

    override suspend fun getRefillProfilePopupInfo(): RefillProfilePopupInfo {
        return refillApi.getRefillPopupInfo()
    }

    override suspend fun createRefillWithParams(
        refillPayloadUrl: String,
        params: Map<String, String>
    ): RefillPayloadResponse {
        return refillApi.createRefillWithParams(refillPayloadUrl, params)
    }

    override suspend fun getRefillWallet(refillMethodId: String): RefillWallet {
        return refillApi.getRefillWallet(refillMethodId)
    }

    /**
     * runCatching turns any thrown failure into PlankWrapper(plank = null), so callers see a
     * missing plank instead of an exception.
     */
    override suspend fun getRefillPlank(refillMethodId: String) = runCatching {
        refillApi.getRefillPlank(refillMethodId)
    }.getOrElse {
        PlankWrapper(plank = null)
    }

    /**
     * Returns whatever setRefillPopupSeen returns, with no retry.
     */
    override suspend fun getRefillUpdates() = refillApi.setRefillPopupSeen()
    // endregion

    // region common
    override fun setProfilePopupShown(hideProfilePopup: Boolean) {
        // Returns without suspending; the result of tryEmit is ignored, so a value that cannot be
        // buffered is lost silently.
        successChannel.tryEmit(hideProfilePopup)
    }

    override fun reset() {
        // Sends one Unit to collectors of getRefillEvents; no state is kept in this class.
        refillSignalChannel.tryEmit(Unit)
    }
    // endregion
}
