/*
 * Declares the domain operations for attaching or detaching a phone number: reading the profile,
 * SMS limit and countries, sending and checking a code, a resend countdown, and a screen-flow
 * state that one caller sets and others observe.
 */
package profile.phone.domain

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.profile.phone.ScreenFlow
import brarono.app.core.data.model.profile.phone.SendCode
import brarono.app.core.data.model.profile.phone.SmsLimit

interface PhoneNumberInteractor {

    suspend fun getUserProfile(): UserProfile

    suspend fun getSmsLimit(): SmsLimit

    fun observeResendTimer(millis: Long): Flow<Long>

    suspend fun getCountries(): List<Country>

    fun observePhoneNumber(): Flow<String?>

    /**
     * Completes normally on success, so callers learn of a rejected code only through an
     * exception.
     */
    suspend fun checkAttachOrDetachPhoneCode(code: String, phoneNumber: String, detach: Boolean)

    suspend fun attachOrDetachPhoneNumber(phoneNumber: String, detach: Boolean): SendCode.SendingType

    fun setScreenFlow(screenFlow: ScreenFlow)

    fun observeScreenFlow(): Flow<ScreenFlow>
}
