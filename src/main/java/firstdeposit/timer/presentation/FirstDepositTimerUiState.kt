/*
 * Holds the timer panel's immutable state; it starts expanded, with empty texts and no dismissal.
 */
package firstdeposit.timer.presentation

import app.core.empty.BaseUiState

data class FirstDepositTimerUiState(
    val isExpanded: Boolean = true,
    val amount: String = "",
    val minutes: String = "",
    val seconds: String = "",
    val dismiss: Boolean = false,
) : BaseUiState()
