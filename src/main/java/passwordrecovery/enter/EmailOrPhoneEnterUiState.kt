/*
 * Holds the single flag that drives the submit button's enabled state.
 */
package passwordrecovery.enter

import app.core.empty.BaseUiState

data class EmailOrPhoneEnterUiState(
    val enableNextButton: Boolean = false
) : BaseUiState()
