/*
 * Declares payout operations: creating a payout against a given URL, listing methods, fetching
 * method details and paged history, cancelling, and a confirmation step that sends, fetches and
 * checks a code. Most calls suspend. saveConfirmationInfo, emitUpdate and getEvents are plain
 * functions, and getEvents exposes a Flow of Unit signals.
 */
package app.repository

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.payout.PayoutHistory
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationCode
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.wallet.payout.CreatePayoutRequest
import brarono.app.core.data.model.wallet.payout.PayoutMethod
import brarono.app.core.data.model.wallet.refill.PlankWrapper

interface PayoutRepository {
    suspend fun createPayout(paymentUrl: String, payoutCreate: CreatePayoutRequest): JsonObject
    suspend fun getPayoutMethods(): List<PayoutMethod>
    /**
     * The cancel result comes back as a string-to-string map rather than a typed model.
     */
    suspend fun cancelPayout(id: String): Map<String, String>
    suspend fun getPayoutMethodPlank(payoutMethod: String): PlankWrapper
    suspend fun getPayoutHistory(page: Int): PayoutHistory
    suspend fun sendConfirmationCode(id: String): PayoutConfirmationInfo
    suspend fun getConfirmationPayoutData(payoutId: String): PayoutConfirmationInfo
    fun saveConfirmationInfo(data: PayoutConfirmationInfo)
    fun emitUpdate()
    suspend fun confirmCode(code: String): PayoutConfirmationCode
    fun getEvents(): Flow<Unit>
}
