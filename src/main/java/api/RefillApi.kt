/*
 * Drives account refills. It loads the methods, the form plank for a route, per-provider wallets
 * and bank and amount lists, then creates the refill at a caller-supplied URL in one of three
 * encodings and refreshes requisites afterwards. The four @Url methods take the whole endpoint
 * from the caller and carry the project @RawResponse annotation, while the fixed-path GETs return
 * typed models. The refill popup has its own info read and a set_seen post.
 */
package api

import brarono.app.core.data.model.wallet.refill.CreateRefillRequest
import brarono.app.core.data.model.wallet.refill.PlankWrapper
import brarono.app.core.data.model.wallet.refill.RefillMethods
import brarono.app.core.data.model.wallet.refill.RefillPayloadResponse
import brarono.app.core.data.model.wallet.refill.RefillProfilePopupInfo
import brarono.app.core.data.model.wallet.refill.RefillWallet
import brarono.app.core.data.model.wallet.refill.RefreshRequisitesRequest
import brarono.app.core.data.model.wallet.refill.RefreshRequisitesResponse
import brarono.app.core.data.model.wallet.refill.WalletRefillRequest
import brarono.app.core.data.model.wallet.refill.bestpay.BestpayAmounts
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproAmount
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproBank
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproBanksAndAmounts
import brarono.app.core.data.model.wallet.refill.hizli.HizliAmount
import brarono.app.core.data.model.wallet.refill.hizli.HizliBanks
import annotations.RawResponse
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface RefillApi {

    /**
     * The method string becomes a path segment, so one declaration serves every provider that has
     * a get-wallet endpoint under finance.
     */
    @GET("/api/v1/finance/{method}/get-wallet")
    suspend fun getRefillWallet(@Path("method") refillMethod: String): RefillWallet

    /**
     * The three create variants post to a dynamic URL but differ in body: a CreateRefillRequest or
     * a WalletRefillRequest as JSON, or a flat form map. All three decode into
     * RefillPayloadResponse.
     */
    @POST
    @RawResponse
    suspend fun createRefill(@Url url: String, @Body body: CreateRefillRequest): RefillPayloadResponse

    @POST
    @RawResponse
    suspend fun createWalletRefill(@Url url: String, @Body request: WalletRefillRequest): RefillPayloadResponse

    @FormUrlEncoded
    @POST
    @RawResponse
    suspend fun createRefillWithParams(@Url url: String, @FieldMap params: Map<String, String>): RefillPayloadResponse

    @POST
    @RawResponse
    suspend fun refreshRequisites(
        @Url url: String,
        @Body request: RefreshRequisitesRequest,
    ): RefreshRequisitesResponse

    @GET("/api/v1/finance/refill/get-plank")
    suspend fun getRefillPlank(@Query("route_id") refillMethod: String): PlankWrapper

    @GET("/api/v1/finance/refill/method-form")
    suspend fun getRefillMethods(): RefillMethods

    @GET("/api/v3/profile_refill_popup/get_info")
    suspend fun getRefillPopupInfo(): RefillProfilePopupInfo

    @GET("/api/v1/finance/envoy/hizli_qr/banks")
    suspend fun getHizliQrBanks(): HizliBanks

    @GET("/api/v1/finance/envoy/hizli_havale/banks")
    suspend fun getHizliHavaleBanks(): HizliBanks

    /**
     * Here the bank slug is passed as a query parameter, whereas the gopaypro b2b amounts take it
     * as a path segment.
     */
    @GET("/api/v1/finance/envoy/amounts")
    suspend fun getHizliAmounts(@Query("bankSlug") bankSlug: String): List<HizliAmount>

    @GET("/api/v1/finance/gopaypro/c2c-banks-amounts")
    suspend fun getGopayproBanksAndAmounts(): GopayproBanksAndAmounts

    @GET("/api/v1/finance/gopaypro/b2b-amounts/{bankSlug}")
    suspend fun getGopayproAmounts(@Path("bankSlug") bankSlug: String): List<GopayproAmount>

    @GET("/api/v1/finance/gopaypro/b2b-banks")
    suspend fun getGopayproB2bBanks(): List<GopayproBank>

    @GET("/api/v1/finance/bestpay/superinstra/amounts/{bankName}")
    suspend fun getBestpayAmounts(@Path("bankName") bankName: String): BestpayAmounts

    /**
     * Posts with no body and expects none back.
     */
    @POST("/api/v3/profile_refill_popup/set_seen")
    suspend fun setRefillPopupSeen()
}
