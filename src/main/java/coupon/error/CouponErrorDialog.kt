/*
 * Bottom-sheet dialog that shows a coupon error and reports back when the user confirms it.
 * newInstance packs the error and a result key into the arguments, and the view model is built
 * from them. Each new UI state sets the title text, and the dismiss signal closes the sheet.
 */
package coupon.error

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.base.BaseUiStateBottomSheetDialogFragment
import io.monolith.feature.sport.coupon.error.databinding.FragmentCouponErrorBinding
import kotlin.reflect.full.createInstance
import brarono.app.core.data.model.coupon.CouponError
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CouponErrorDialog : BaseUiStateBottomSheetDialogFragment<
    FragmentCouponErrorBinding,
    CouponErrorDialogUiState,
    CouponErrorDialogUiSignal,
    CouponErrorDialogViewModel>() {

    companion object {
        /**
         * These argument keys must match the ones read when the view model is created. The
         * instance comes from the no-argument constructor through reflection.
         */
        fun newInstance(error: CouponError, resultKey: String): CouponErrorDialog {
            return CouponErrorDialog::class.createInstance().apply {
                arguments = bundleOf(
                    "error_type" to error,
                    "result_key" to resultKey
                )
            }
        }
    }

    override val viewModel by viewModel<CouponErrorDialogViewModel> {
        val args = requireArguments()
        // The parameters go in the order error, then result key. The typed getParcelable overload
        // exists only from API 33 on, and a missing key gives an empty result key.
        parametersOf(
            if (Build.VERSION.SDK_INT < 33) args.getParcelable<CouponError>("error_type")
            else args.getParcelable("error_type", CouponError::class.java),
            args.getString("result_key", "")
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCouponErrorBinding =
        FragmentCouponErrorBinding::inflate

    override val rootView: ConstraintLayout
        get() = requireBinding().vgContent

    override fun unbindUiState() {
        // Confirm only notifies the view model; the dialog closes when the view model sends its
        // signal.
        requireBinding().confirmButton.setOnClickListener { viewModel.onConfirm() }
    }

    override fun renderState(prevUiState: CouponErrorDialogUiState?, uiState: CouponErrorDialogUiState) {
        // Each field is rendered only when it has changed. On the first render prev is null, so
        // any non-null value is shown, and a null value leaves the title as it is.
        if (prevUiState?.errorMessage != uiState.errorMessage) {
            showMessage(uiState.errorMessage)
        }
        if (prevUiState?.errorMessageResId != uiState.errorMessageResId) {
            showMessageResId(uiState.errorMessageResId)
        }
    }

    override fun handleSignal(uiSignal: CouponErrorDialogUiSignal) {
        when (uiSignal) {
            DismissSignal -> dismiss()
        }
    }

    private fun showMessage(message: String?) = with(requireBinding()) {
        message?.run(titleView::setText)
    }

    private fun showMessageResId(messageResId: Int?) = with(requireBinding()) {
        messageResId?.run(titleView::setText)
    }
}
