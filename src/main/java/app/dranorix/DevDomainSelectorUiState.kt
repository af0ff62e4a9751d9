package app.dranorix

import app.core.empty.BaseUiState

/** State model for [DranoRixSelectorDialog] */
data class DevDomainSelectorUiState(
    val lastSavedDomain: String? = null,
    val domains: List<String>? = null,
) : BaseUiState()
