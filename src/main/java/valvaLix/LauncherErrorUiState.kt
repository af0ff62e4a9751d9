/*
 * Holds the error code for the subtitle and whether the progress bar is visible.
 */
package valvaLix

import app.core.empty.BaseUiState

data class LauncherErrorUiState(
    val errorTypeCode: Int,
    val showLoading: Boolean = false,
) : BaseUiState()
