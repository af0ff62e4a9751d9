/*
 * Defaults describe loading: shimmer shown, no logos, stamp hidden.
 */
package labels.footer

import app.core.empty.BaseUiState

data class LabelsFooterUiState(
    val shimmerVisible: Boolean = true,
    val logos: List<String> = emptyList(),
    val showRbLogo: Boolean = false,
) : BaseUiState()
