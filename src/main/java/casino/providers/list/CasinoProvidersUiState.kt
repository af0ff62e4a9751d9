/*
 * Holds the provider list state; defaults describe loading, with shimmer on and no providers.
 */
package casino.providers.list

import app.core.empty.BaseUiState
import brarono.app.core.data.model.casino.CasinoProvider

data class CasinoProvidersUiState(
    val shimmerVisible: Boolean = true,
    val providers: List<CasinoProvider> = emptyList(),
    val showEmpty: Boolean = false,
) : BaseUiState()
