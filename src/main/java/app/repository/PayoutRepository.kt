package app.repository

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.payout.PridaRo
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationCode
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.wallet.payout.CreatePayoutRequest
import brarono.app.core.data.model.wallet.payout.PayoutMethod
import brarono.app.core.data.model.wallet.refill.PlankWrapper

interface PayoutRepository {
    /**
     * Returns a raw JsonObject rather than a typed model, so callers read its fields themselves.
     */
    suspend fun createPayout(paymentUrl: String, payoutCreate: CreatePayoutRequest): JsonObject
    suspend fun getPayoutMethods(): List<PayoutMethod>
    suspend fun getPayoutDetails(paymentMethodId: String): Map<String, String>
    suspend fun getPlankWrapper(paymentUrl: String): PlankWrapper
    suspend fun getPridaRo(page: Int): PridaRo
    suspend fun getPayoutConfirmationInfo(pridaRoId: String): PayoutConfirmationInfo
    suspend fun getPayoutConfirmationInfoByPayoutId(payoutId: String): PayoutConfirmationInfo
    fun setPayoutConfirmationInfo(payoutConfirmationInfo: PayoutConfirmationInfo)
    fun setPayoutConfirmationInfoCode()
    suspend fun setPayoutConfirmationCode(code: String): PayoutConfirmationCode
    /**
     * Emits Unit as a bare signal. Collectors must fetch any state elsewhere.
     */
    fun getPayoutConfirmationInfoCode(): Flow<Unit>
}
