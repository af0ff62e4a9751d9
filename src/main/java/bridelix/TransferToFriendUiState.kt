package bridelix

import app.core.empty.BaseUiState

/**
 * Snapshot the fragment renders: field errors, a message, an unknown-error flag and button
 * enablement.
 */
data class TransferToFriendUiState(
    val amountError: String? = null,
    val userIdError: String? = null,
    val messageError: String? = null,

    val unknownError: Boolean? = null,
    val enableTransferButton: Boolean = false,
) : BaseUiState()
