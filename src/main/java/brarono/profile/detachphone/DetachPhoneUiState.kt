/*
 * Holds the detach-phone screen's phone number together with the loading, lock, timeout and error
 * fields that the SMS-lock base type reads and rewrites.
 */
package brarono.profile.detachphone

import mvi.SmsLockableUiState

data class DetachPhoneUiState(
    val phoneNumber: String? = null,
    override val isLoading: Boolean = false,
    override val smsLockTimeout: Long? = null,
    override val isLocked: Boolean = false,
    override val errorMessage: String? = null
) : SmsLockableUiState<DetachPhoneUiState>() {

    // Keeps the current phone number and replaces only the lock-related fields.
    override fun copySmsLockableUiState(isLocked: Boolean, isLoading: Boolean, errorMessage: String?, smsLockTimeout: Long?): DetachPhoneUiState {
        // Arguments are positional in constructor order, which differs from this method's
        // parameter order, so reordering the constructor would silently swap fields.
        return copy(phoneNumber, isLoading, smsLockTimeout, isLocked, errorMessage)
    }
}
