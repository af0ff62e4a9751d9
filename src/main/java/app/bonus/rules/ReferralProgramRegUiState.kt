/*
 * Holds the screen's single flag, which stays false until the checkbox is checked.
 */
package app.bonus.rules

import app.core.empty.BaseUiState

data class ReferralProgramRegUiState(
    val registerButtonEnabled: Boolean = false
) : BaseUiState()
