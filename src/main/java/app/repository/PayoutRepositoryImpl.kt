/*
 * Forwards payout calls to PayoutApi and keeps one cached PayoutConfirmationInfo that links the
 * confirmation steps. getConfirmationPayoutData fills or refreshes that cache.
 * sendConfirmationCode and confirmCode copy retry counters into it, and confirmCode sends the
 * cached transaction number, so the cache should be loaded first. Cancel and plank lookups turn
 * failures into fallback values, and emitUpdate pushes a Unit signal through a shared flow.
 */
package app.repository

import api.PayoutApi
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import brarono.app.core.data.model.payout.PayoutHistory
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationCode
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.wallet.payout.CreatePayoutRequest
import brarono.app.core.data.model.wallet.payout.PayoutMethod
import brarono.app.core.data.model.wallet.refill.PlankWrapper
import retrofit2.HttpException

class PayoutRepositoryImpl(
    private val payoutApi: PayoutApi
) : PayoutRepository {
    /**
     * Null until saveConfirmationInfo or getConfirmationPayoutData sets it; the code-sending and
     * verification calls then change its counters in place.
     */
    private var confirmationInfo: PayoutConfirmationInfo? = null

    /**
     * With an extra buffer of one, tryEmit in emitUpdate can queue a signal for a slow collector
     * instead of failing. If there are no collectors, the signal is dropped.
     */
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val eventsFlow: SharedFlow<Unit> = events.asSharedFlow()

    override fun saveConfirmationInfo(data: PayoutConfirmationInfo) {
        confirmationInfo = data
    }

    override suspend fun getPayoutMethods(): List<PayoutMethod> {
        return payoutApi.getPayoutMethods().payoutMethods
    }

    override suspend fun createPayout(url: String, request: CreatePayoutRequest): JsonObject {
        return payoutApi.createPayout(url, request)
    }

    override suspend fun cancelPayout(id: String): Map<String, String> {
        return try {
            payoutApi.declinePayout(id)
        } catch (e: HttpException) {
            // HTTP failures are reported to the caller as an "error" entry
            val map = HashMap<String, String>()
            map["error"] = e.message()
            map
        }
    }

    override suspend fun getPayoutMethodPlank(payoutMethod: String): PlankWrapper {
        return try {
            payoutApi.getPayoutPlank(payoutMethod)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            PlankWrapper(null)
        }
    }

    override suspend fun getPayoutHistory(page: Int): PayoutHistory {
        return payoutApi.getPayoutHistory(page)
    }

    override suspend fun sendConfirmationCode(id: String): PayoutConfirmationInfo {
        val info = payoutApi.sendPayoutConfirmation(id)
        // Counters are copied only into a cached code that already exists. The fresh info is
        // returned but never stored.
        if (confirmationInfo?.codeInfo != null) {
            confirmationInfo?.codeInfo?.retrySecondsLeft = info.codeInfo!!.retrySecondsLeft
            confirmationInfo?.sendCount = info.sendCount
        }
        return info
    }

    override fun getEvents() = eventsFlow

    override fun emitUpdate() {
        events.tryEmit(Unit)
    }

    override suspend fun getConfirmationPayoutData(payoutId: String): PayoutConfirmationInfo {
        return confirmationInfo?.let {
            // The cache is reused only for the same payout when its status is not
            // need_confirmation. Otherwise, or when the cache is empty, the info is fetched and
            // stored.
            if (it.numberTransaction == payoutId && it.payoutStatus != "need_confirmation") {
                return@let it
            } else {
                val info = payoutApi.getPayoutConfirmationInfo(payoutId)
                confirmationInfo = info
                return@let info
            }
        }
            ?: let {
                val info = payoutApi.getPayoutConfirmationInfo(payoutId)
                confirmationInfo = info
                return@let info
            }
    }

    override suspend fun confirmCode(code: String): PayoutConfirmationCode {
        val data = payoutApi.verifyPayoutConfirmation(confirmationInfo?.numberTransaction, code)
        confirmationInfo?.retryCount = data.retryCount
        return data
    }
}
