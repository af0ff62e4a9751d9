/*
 * Steam login screen state; the view model changes it only through copy.
 */
package app.steam.auth

import app.core.empty.BaseUiState

data class SteamUiState(
    val isLoading: Boolean = false,
    val dismiss: Boolean = false,
    val steamParams: Map<String, String>? = null,
    val url: String? = null
) : BaseUiState()
