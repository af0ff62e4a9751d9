/*
 * Works out the dialog text from the coupon error once, at construction. On confirm it sends a
 * result under the key, then asks the dialog to close.
 */
package coupon.error

import brarono.app.core.data.model.coupon.CouponError
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import resources.R

class CouponErrorDialogViewModel(
    private val navigator: Navigator,
    private val error: CouponError,
    private val resultKey: String,
) : BaseViewModel<
    CouponErrorDialogUiState,
    CouponErrorDialogUiSignal>(CouponErrorDialogUiState()) {

    init {
        applyErrorState()
    }

    fun onConfirm() {
        navigator.sendResult(resultKey, Unit)
        // The result goes out before the dismiss signal is sent.
        sendSignal(DismissSignal)
    }

    /**
     * Message errors show their own text, and the duplicated-request type gets its own string. Any
     * other type or error falls back to the generic string.
     */
    private fun applyErrorState() = when (error) {
        is CouponError.CouponDialogMessageError -> {
            applyUiState { copy(errorMessage = error.message) }
        }
        is CouponError.CouponTypeError -> {
            when (error.type) {
                CouponError.CouponTypeError.Type.DUPLICATED_REQUEST -> {
                    applyUiState { copy(errorMessageResId = R.string.common_coupon_dialog_error_duplicated_request) }
                }
                else -> {
                    applyUiState { copy(errorMessageResId = R.string.common_coupon_dialog_error) }
                }
            }
        }
        else -> {
            applyUiState { copy(errorMessageResId = R.string.common_coupon_dialog_error) }
        }
    }
}
