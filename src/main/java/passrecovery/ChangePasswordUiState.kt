/*
 * Holds the screen's state, where the save button starts disabled.
 */
package passrecovery

import app.core.empty.BaseUiState

data class ChangePasswordUiState(
    val enableSaveButton: Boolean = false,
) : BaseUiState()
