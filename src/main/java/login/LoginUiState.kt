/*
 * Holds the two view flags that LoginFragment renders; both start as false.
 */
package login

import app.core.empty.BaseUiState

data class LoginUiState(
    val showSocialAuth: Boolean = false,
    val authButtonEnabled: Boolean = false,
) : BaseUiState()
