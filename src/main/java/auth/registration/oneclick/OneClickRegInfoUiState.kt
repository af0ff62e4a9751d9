package auth.registration.oneclick

import app.core.empty.BaseUiState
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.OneClickRegInfo

/**
 * The generated credentials once loaded, the countries for the phone field, whether a request
 * runs (isSent), whether SMS can be asked for again and the countdown until it can.
 */
data class OneClickRegInfoUiState(
    val isAfterRegistrationPopUp: Boolean,
    val isSent: Boolean = false,
    val info: OneClickRegInfo? = null,
    val countries: List<Country> = emptyList(),
    val isResendDisabled: Boolean = true,
    val timer: SmsTimer? = null,
) : BaseUiState() {

    data class SmsTimer(val text: CharSequence, val seconds: Long)
}
