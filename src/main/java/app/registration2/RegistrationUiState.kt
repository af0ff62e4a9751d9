/*
 * Immutable UI state for registration; every field has a default, so a no-argument instance is
 * valid.
 */
package app.registration2

import app.core.empty.BaseUiState

data class RegistrationUiState(
    val pages: Pages? = null,
    val contentIsVisible: Boolean = false,
    val error: Throwable? = null,
    val bonusInfo: RegistrationBonusInfo? = null
) : BaseUiState() {

    /**
     * CharSequence fields accept styled as well as plain text.
     */
    data class RegistrationBonusInfo(val amount: CharSequence, val freespins: CharSequence)
}
