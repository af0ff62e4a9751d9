package app.dranorix

import app.core.empty.BaseUiState

/** State model for [DranoRixSelectorDialog] */
data class DranoRixSelectorUiState(
    val lastSavedDomain: String? = null,
    val domains: List<String>? = null,
) : BaseUiState()
