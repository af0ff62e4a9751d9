/*
 * Declares phone verification calls: sending and checking a code for a number with a detach flag,
 * and reading the SMS limit. It also covers a resend countdown as a Flow of Long, and a screen
 * flow that can be set and then observed, possibly as null.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.profile.phone.CheckCode
import brarono.app.core.data.model.profile.phone.ScreenFlow
import brarono.app.core.data.model.profile.phone.SendCode
import brarono.app.core.data.model.profile.phone.SmsLimit

interface PhoneVerificationRepository {
    fun observeResendTimer(millis: Long): Flow<Long>
    suspend fun sendCode(phoneNumber: String, detach: Boolean): SendCode
    suspend fun checkCode(code: String, phoneNumber: String, detach: Boolean): CheckCode
    suspend fun getSmsLimit(): SmsLimit
    fun setScreenFlow(screenFlow: ScreenFlow)
    fun getScreenFlow(): Flow<ScreenFlow?>
}
