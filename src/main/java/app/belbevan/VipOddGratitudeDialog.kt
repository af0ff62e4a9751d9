/*
 * Shows a dialog with a close icon and a button that both dismiss it. It has no state of its own:
 * the view model adds nothing and renderState draws nothing. The click listeners are attached in
 * unbindUiState, and resetDialogLayout runs in onStart after super.onStart.
 */
package app.belbevan

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseUiStateDialogFragment
import app.core.empty.DefaultEmptyState
import chat.signal.UiSignal
import app.coroutines.resetDialogLayout
import app.coupon.binding2.BelbeVanOddGratitudeBinding as DialogBelbeVanOddGratitudeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipOddGratitudeDialog : BaseUiStateDialogFragment<DialogBelbeVanOddGratitudeBinding, DefaultEmptyState, UiSignal, VipOddViewModel>() {

    companion object Factory {

        fun create(): VipOddGratitudeDialog {
            return VipOddGratitudeDialog()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogBelbeVanOddGratitudeBinding
        get() = DialogBelbeVanOddGratitudeBinding::inflate

    override val viewModel: VipOddViewModel by viewModel()

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    /**
     * Both click listeners are attached here, and each handler ignores the clicked view and calls
     * dismiss.
     */
    override fun unbindUiState() {
        binding.iconFirst.setOnClickListener(::onCloseClick)
        binding.button.setOnClickListener(::onDismissClick)
    }

    override fun renderState(prevUiState: DefaultEmptyState?, uiState: DefaultEmptyState) {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog can only be closed through its own buttons
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * For a DialogFragment, super.onStart shows the dialog, so resetDialogLayout runs once the
     * dialog is showing.
     */
    override fun onStart() {
        super.onStart()
        resetDialogLayout()
    }
}
