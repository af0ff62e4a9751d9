/*
 * Holds the phone confirmation screen's state: the back and confirm button flags, the code to
 * show, the sending type, and the loading, lock, timeout and error fields whose updates go through
 * the base class's copy hook.
 */
package phoneconfirm

import brarono.app.core.data.model.profile.phone.SendCode
import mvi.SmsLockableUiState

data class ConfirmPhoneUiState(
    val isBackButtonVisible: Boolean = false,
    val isConfirmButtonEnabled: Boolean = false,
    val smsCode: String? = null,
    val sendType: SendCode.SendingType? = null,
    override val isLoading: Boolean = false,
    override val smsLockTimeout: Long? = null,
    override val isLocked: Boolean = false,
    override val errorMessage: String? = null
) : SmsLockableUiState<ConfirmPhoneUiState>() {

    /**
     * Replaces only the four lockable fields and keeps the back button, confirm button, code and
     * sending type as they are.
     */
    override fun copySmsLockableUiState(
        isLocked: Boolean,
        isLoading: Boolean,
        errorMessage: String?,
        smsLockTimeout: Long?
    ): ConfirmPhoneUiState = copy(
        isLoading = isLoading,
        smsLockTimeout = smsLockTimeout,
        isLocked = isLocked,
        errorMessage = errorMessage
    )
}
