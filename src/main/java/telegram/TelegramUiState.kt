package telegram

import app.core.empty.BaseUiState

/**
 * The Telegram sign-in page: the auth url to open, the address whose page carries the token
 * cookie, and whether the page loads or the dialog is to close.
 */
data class TelegramUiState(
    val isLoading: Boolean = false,
    val dismiss: Boolean = false,
    val url: String? = null,
    val urlParseToken: String? = null
) : BaseUiState()
