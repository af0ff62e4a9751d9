/*
 * Backs phone verification by delegating the SMS limit, code sending and code checking to
 * PhoneApi. It adds two local helpers: a one-second countdown flow and a shared stream of
 * ScreenFlow values. getSmsLimit never propagates a non-cancellation failure; it substitutes a
 * default limit and then converts unlockAfter to milliseconds. The screen stream has no replay, so
 * collectors only see values emitted after they subscribe.
 */
package app.repository

import api.PhoneApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import brarono.app.core.data.model.profile.phone.CheckCode
import brarono.app.core.data.model.profile.phone.ScreenFlow
import brarono.app.core.data.model.profile.phone.SendCode
import brarono.app.core.data.model.profile.phone.SmsLimit

class PhoneNumberRepositoryImpl(
    private val phoneNumberApi: PhoneApi,
) : PhoneVerificationRepository {

    /**
     * The one-slot buffer lets tryEmit succeed without suspending. When a collector has not yet
     * taken the buffered value, the next tryEmit returns false and that screen is lost. With no
     * collectors, the value is simply not kept.
     */
    private val mutableScreenFlow = MutableSharedFlow<ScreenFlow>(extraBufferCapacity = 1)
    private val screenFlow = mutableScreenFlow.asSharedFlow()

    override suspend fun getSmsLimit(): SmsLimit {
        // Any exception other than cancellation is replaced by the fallback limit.
        val result = try {
            phoneNumberApi.getSmsLimit()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // Default limit used when the request fails
            SmsLimit(5, 0L, 0L, 0)
        }
        // unlockAfter is in seconds
        result.timeLeftToUnlock = result.unlockAfter * 1000L
        return result
    }

    // Emits the remaining lock time in milliseconds once per second, ending with 0
    override fun observeResendTimer(resendLock: Long): Flow<Long> = flow {
        var remainingResendLock = resendLock
        // For 2500 the flow emits 2500, 1500 and 500 a second apart, then 0 after the loop. A zero
        // or negative input emits only 0.
        while (remainingResendLock > 0) {
            emit(remainingResendLock)
            delay(1.toDuration(DurationUnit.SECONDS))
            remainingResendLock -= 1000
        }
        emit(0L)
    }

    override suspend fun checkCode(code: String, phoneNumber: String, detach: Boolean): CheckCode {
        val transactionType = if (detach) 0 else null
        return phoneNumberApi.checkPhoneCode(code, phoneNumber, transactionType)
    }

    override suspend fun sendCode(phoneNumber: String, detach: Boolean): SendCode {
        return phoneNumberApi.sendCode(phoneNumber, detach)
    }

    override fun setScreenFlow(screenFlow: ScreenFlow) {
        mutableScreenFlow.tryEmit(screenFlow)
    }

    override fun getScreenFlow(): Flow<ScreenFlow> {
        return screenFlow
    }
}
