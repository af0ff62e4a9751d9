package email.detach

/**
 * Screen state for detaching an email; isLoading is true only while the detach request runs.
 */
internal data class DetachEmailUiState(
    val isLoading: Boolean = false
)
