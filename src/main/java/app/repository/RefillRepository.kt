/*
 * Declares the refill contract. It covers wallet and method lookups, several ways to create a
 * refill against a url the caller supplies, per-provider bank and amount lists, requisite
 * refreshes, a profile-popup flag and a refill event stream. Each create call returns a
 * RefillPayloadResponse, while each provider lookup returns its own typed list.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.wallet.refill.CreateRefillRequest
import brarono.app.core.data.model.wallet.refill.PlankWrapper
import brarono.app.core.data.model.wallet.refill.RefillMethod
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

interface RefillRepository {
    suspend fun getRefillWallet(refillMethod: String): RefillWallet
    suspend fun getRefillMethods(): List<RefillMethod>
    /**
     * This and the two create variants below all take a caller-given url and differ in the request
     * shape: CreateRefillRequest, WalletRefillRequest, or a plain string map.
     */
    suspend fun createRefill(url: String, body: CreateRefillRequest): RefillPayloadResponse
    suspend fun createWalletRefill(url: String,
                                   request: WalletRefillRequest
    ): RefillPayloadResponse
    suspend fun getRefillPlank(refillMethod: String): PlankWrapper

    suspend fun createRefillWithParams(url: String,
                                       params: Map<String, String>): RefillPayloadResponse
    suspend fun getGopayproBanks(): List<GopayproBank>
    /**
     * Amounts are looked up per bank by bankSlug; getGopayproBanksAndAmounts returns banks and
     * amounts in one result.
     */
    suspend fun getGopayproAmounts(bankSlug: String): List<GopayproAmount>
    suspend fun getGopayproBanksAndAmounts(): GopayproBanksAndAmounts
    /**
     * getHizliBanks at the end of the interface has the same suspend signature and return type;
     * both are distinct members that callers choose between.
     */
    suspend fun getHizliBankList(): List<HizliBank>
    suspend fun getHizliAmounts(bankSlug: String): List<HizliAmount>
    /**
     * Bestpay amounts are keyed by bankName, while the Gopaypro and Hizli amount calls take
     * bankSlug.
     */
    suspend fun getBestpayAmounts(bankName: String): List<BestpayAmount>
    suspend fun refreshRequisites(url: String, request: RefreshRequisitesRequest): RefreshRequisitesResponse
    suspend fun getRefillProfilePopupInfo(): RefillProfilePopupInfo
    /**
     * The setter is a plain call, while the read side is a Flow<Boolean>, so observers see each
     * later value.
     */
    fun setProfilePopupShown(success: Boolean)
    fun getProfilePopupShown(): Flow<Boolean>
    /**
     * This is a non-suspending Flow of Unit, carrying signals only, whereas getRefillUpdates
     * suspends and returns nothing.
     */
    fun getRefillEvents(): Flow<Unit>
    suspend fun getRefillUpdates()
    fun reset()
    suspend fun getHizliBanks(): List<HizliBank>
}
