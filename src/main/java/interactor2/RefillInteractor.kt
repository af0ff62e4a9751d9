/*
 * Declares the refill operations as one interface, so callers depend on this contract rather than
 * on an implementation. Suspending members must be called from a coroutine; the rest are ordinary
 * calls.
 */
package interactor2

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.wallet.flow.WalletFlowId
import brarono.app.core.data.model.wallet.refill.PacketsInfo
import brarono.app.core.data.model.wallet.refill.PlankWrapper
import brarono.app.core.data.model.wallet.refill.RefillMethod
import brarono.app.core.data.model.wallet.refill.RefillPayloadResponse
import brarono.app.core.data.model.wallet.refill.RefillProfilePopupInfo
import brarono.app.core.data.model.wallet.refill.RefillWallet
import brarono.app.core.data.model.wallet.refill.RefreshRequisitesResponse
import brarono.app.core.data.model.wallet.refill.WalletRefillRequest
import brarono.app.core.data.model.wallet.refill.bestpay.BestpayAmount
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproAmount
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproBank
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproBanksAndAmounts
import brarono.app.core.data.model.wallet.refill.hizli.HizliAmount
import brarono.app.core.data.model.wallet.refill.hizli.HizliBank

/**
 * The refill flow's data and actions: methods, wallets and payment forms, bank and amount lists of
 * the local payment systems, the wallet flow id, and the refill analytics.
 */
interface RefillInteractor {
    fun clearRefillCache()
    /**
     * id is nullable, so the contract accepts a call with no packet id.
     */
    suspend fun markPacketViewed(id: Int?)
    /**
     * method, currency and amount are all Strings. trackRefillFailure and onRefillSuccess take the
     * same three in the same order, and trackRefillFailure adds a nullable error.
     */
    fun trackRefillAttempt(method: String, currency: String, amount: String)
    fun approveWalletFlow(expireAt: Long)
    /**
     * Unlike createRefillPayloadForm, this takes a paymentRouteId as well; refreshRequisites takes
     * the same url and route id pair without params.
     */
    suspend fun createRefillPayload(url: String, paymentRouteId: String, params: Map<String, String>): RefillPayloadResponse
    suspend fun refreshRequisites(url: String, paymentRouteId: String): RefreshRequisitesResponse
    /**
     * The flow emits Unit, so collectors learn only that an event happened, with no data attached.
     */
    fun observeRefillEvents(): Flow<Unit>
    fun trackRefillFailure(method: String, currency: String, amount: String, error: String?)
    fun expireWalletFlow()
    fun resetWalletFlow()
    suspend fun getTranslations(): Translations
    suspend fun getGopayproBanksAndAmounts(): GopayproBanksAndAmounts
    suspend fun getDomain(): String
    suspend fun getCountries(): List<Country>
    suspend fun getPlankWrapper(refillMethod: String): PlankWrapper
    suspend fun refreshRefill()
    suspend fun getCurrency(): String
    suspend fun getHizliBanks(): List<HizliBank>
    suspend fun getRefillWallet(refillMethod: String): RefillWallet
    fun copyToClipboard(text: CharSequence)
    suspend fun getGopayproBanks(): List<GopayproBank>
    suspend fun getRefillMethods(): List<RefillMethod>
    suspend fun getProfilePopupInfo(): RefillProfilePopupInfo
    /**
     * Bestpay amounts are looked up by bank name, while the Gopaypro and Hizli amount calls take a
     * bank slug.
     */
    suspend fun getBestpayAmounts(bankName: String): List<BestpayAmount>
    suspend fun markPopupShown(popupId: Long, userId: Long)
    suspend fun createRefillPayloadForm(url: String, params: Map<String, String>): RefillPayloadResponse
    suspend fun createWalletRefill(url: String, request: WalletRefillRequest): RefillPayloadResponse
    suspend fun getGopayproAmounts(bankSlug: String): List<GopayproAmount>
    /**
     * Not suspending and nullable, so callers must handle the case where there is no wallet flow
     * id.
     */
    fun getWalletFlowId(): WalletFlowId?
    suspend fun getHizliAmounts(banksSlug: String): List<HizliAmount>
    /**
     * Nullable, so callers must handle a missing country id.
     */
    suspend fun getUserCountryId(): Long?
    suspend fun getRefillPackets(): PacketsInfo
    /**
     * Unlike onRefillSuccess, this carries only a success flag, with no method, currency or
     * amount.
     */
    fun onRefillResult(isSuccess: Boolean)
    fun logPaymentStatus(status: String)
    /** The refill web view reached the payment's success page. */
    fun onRefillSuccess(method: String, currency: String, amount: String)
    /** The refill web view is closed, with or without a payment result. */
    fun onWebViewClosed()
    suspend fun getHizliBankOptions(): List<HizliBank>
    /**
     * Returns a plain Long, neither nullable nor suspending, unlike getUserCountryId.
     */
    fun getUserId(): Long
}
