/*
 * Text shown in the dialog; both fields stay empty until loading succeeds.
 */
package draleza

import app.core.empty.BaseUiState

data class UnsignedDepositUiState(
    val amount: String = "",
    val freespins: CharSequence = "",
) : BaseUiState()
