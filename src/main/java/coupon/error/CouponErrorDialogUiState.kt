/*
 * Title content for the dialog, as either a string resource or raw text.
 */
package coupon.error

import app.core.empty.BaseUiState

data class CouponErrorDialogUiState(
    val errorMessageResId: Int? = null,
    val errorMessage: String? = null,
) : BaseUiState()
