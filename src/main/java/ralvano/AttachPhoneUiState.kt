/*
 * Holds the immutable state of the phone-attach screen. It combines the entered number, the
 * next-button flag and the picker data with the loading, lock, timeout and error fields that the
 * SMS-lock base state requires.
 */
package ralvano

import brarono.app.core.data.model.location.Country
import mvi.SmsLockableUiState

data class AttachPhoneUiState(
    val phoneNumber: String? = null,
    val isNextButtonEnabled: Boolean = false,
    val prefixPhoneInfo: PrefixPhoneInfo? = null,
    override val isLoading: Boolean = false,
    override val smsLockTimeout: Long? = null,
    override val isLocked: Boolean = false,
    override val errorMessage: String? = null,
) : SmsLockableUiState<AttachPhoneUiState>() {

    /**
     * This is the data for the country and phone picker. The fragment compares it by data-class
     * equality to decide whether to rebuild the picker.
     */
    data class PrefixPhoneInfo(
        val countriesList: List<Country> = emptyList(),
        val defaultCountry: Country? = null,
        val defaultPhone: String? = null
    )

    /**
     * The shared SMS-lock logic uses this to replace only the four lock-related fields, keeping
     * everything else. For example, setting isLocked to true with a timeout of 30 keeps the typed
     * phoneNumber, the button flag and the picker data unchanged.
     */
    override fun copySmsLockableUiState(
        isLocked: Boolean,
        isLoading: Boolean,
        errorMessage: String?,
        smsLockTimeout: Long?
    ): AttachPhoneUiState = copy(
        phoneNumber = this.phoneNumber,
        isNextButtonEnabled = this.isNextButtonEnabled,
        prefixPhoneInfo = this.prefixPhoneInfo,
        isLoading = isLoading,
        smsLockTimeout = smsLockTimeout,
        isLocked = isLocked,
        errorMessage = errorMessage
    )
}
