/*
 * Shows a bottom sheet that cannot be dismissed by the user, where a confirmation code is entered
 * for a payout whose id arrives in the arguments bundle. Code edits and the submit, resend and
 * back taps go to ConfirmPayoutPresenter. The presenter drives the screen back through the
 * ConfirmPayoutView methods implemented here. Create the sheet through newInstance, because the
 * presenter is built from the id read out of the arguments. The close button is the one control
 * that bypasses the presenter and dismisses the sheet directly.
 */
package app.confirmation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.core.resources.StringRes
import app.core.viewmodel.BaseMvpFragment
import app.coroutines.DateFormatter
import app.coroutines.clearError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import org.koin.core.parameter.parametersOf
import io.monolith.feature.wallet.payout.databinding.FragmentBeldaRoBinding
import io.monolith.feature.wallet.payout.presentation.confirm.ConfirmPayoutPresenter
import moxy.ktx.moxyPresenter

class ConfirmPayoutFragment : BaseMvpFragment<FragmentBeldaRoBinding>(), ConfirmPayoutView {

    /**
     * Moxy owns the presenter so it survives re-creation of the fragment. The Koin parameter
     * lambda reads ARG_ID only when the presenter is resolved. requireArguments throws if the
     * fragment was built without a bundle, and a missing key falls back to an empty string instead
     * of null.
     */
    private val presenter: ConfirmPayoutPresenter by moxyPresenter {
        val args = { parametersOf(requireArguments().getString(ARG_ID).orEmpty()) }
        scope.get<ConfirmPayoutPresenter>(ConfirmPayoutPresenter::class, null, args)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBeldaRoBinding =
        FragmentBeldaRoBinding::inflate

    /**
     * isCancelable false blocks the back press and outside taps, and isHideable false blocks
     * swiping the sheet down. The sheet then closes only through dismiss, from the close button or
     * a presenter command.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = false
        dialog.behavior.isHideable = false
        return dialog
    }

    override fun setupViews() {
        val binding = requireBinding()

        binding.btnSubmit.setOnClickListener(::onSubmitClick)
        binding.btnResend.setOnClickListener(::onResendClick)
        binding.btnBack.setOnClickListener(::onBackClick)
        // A TextWatcher also fires on programmatic setText, so clearCode and showSmsCodeError
        // reach presenter.onCodeChanged just like typing does.
        binding.tilConfirmationCode.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onCodeChanged(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnClose.setOnClickListener(::onCloseClick)
    }

    override fun showLoading() {
        requireBinding().pbLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireBinding().pbLoading.visibility = View.GONE
    }

    override fun showMessage(message: String) = showToast(message)

    /**
     * Each call replaces the subtitle with the resend-timer string, built from the remaining
     * milliseconds by DateFormatter.
     */
    override fun showTimer(timeInMillis: Long) {
        requireBinding().tvResendSubtitle.run {
            text = getString(StringRes.resendCodeTimer, DateFormatter.formatTimeLeft(requireContext(), timeInMillis))
        }
    }

    /**
     * Switches the submit button and both resend text views as one group; btnResend itself is
     * switched separately in setSubmitEnabled.
     */
    override fun setButtonsEnabled(enable: Boolean) {
        requireBinding().run {
            btnSubmit.isEnabled = enable
            tvResend.isEnabled = enable
            tvResendSubtitle.isEnabled = enable
        }
    }

    override fun setSubmitEnabled(enable: Boolean) {
        requireBinding().btnResend.isEnabled = enable
    }

    override fun setResendVisible(visibility: Boolean) {
        requireBinding().tvResendSubtitle.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun setCodeText(text: String) {
        requireBinding().tvDescription.setText(text)
    }

    /**
     * The remaining attempt count is formatted into the error shown under the code field.
     */
    override fun showAttemptsError(count: Int) {
        requireBinding().tilConfirmationCode.error = getString(StringRes.codeAttemptsLeft, count)
    }

    override fun showSmsCodeError(smsCode: String) {
        requireBinding().tilConfirmationCode.editText?.setText(smsCode)
    }

    override fun showCodeError(error: String) {
        requireBinding().tilConfirmationCode.error = error
    }

    override fun clearCode() {
        requireBinding().tilConfirmationCode.editText?.setText("")
    }

    override fun showSnackbar() {
        Snackbar.make(requireView(), StringRes.payoutSnackbarText, Snackbar.LENGTH_SHORT).show()
    }

    override fun hideKeyboard() {
        requireBinding().tilConfirmationCode.clearError()
    }

    /**
     * The positive button hands the decision back to presenter.onExitConfirmed; the negative one
     * closes only the alert and leaves the sheet open.
     */
    override fun showExitDialog() {
        requireContext().apply {
            AlertDialog.Builder(this)
                .setMessage(StringRes.exitDialogText)
                .setPositiveButton(StringRes.exitDialogConfirm) { _, _ -> presenter.onExitConfirmed() }
                .setNegativeButton(StringRes.exitDialogCancel) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }
    }

    private fun onBackClick(v: View) {
        presenter.onBackClick()
    }

    private fun onResendClick(v: View) {
        presenter.onResendClick()
    }

    private fun onSubmitClick(v: View) {
        presenter.onSubmitClick()
    }

    /**
     * Dismisses straight away without notifying the presenter.
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    companion object {

        private const val ARG_ID = "arg_payout_id"

        /**
         * Storing the id in the arguments bundle keeps it across re-creation, where the presenter
         * lambda reads it back.
         */
        fun newInstance(payoutId: String): ConfirmPayoutFragment {
            val args = bundleOf(ARG_ID to payoutId)

            return ConfirmPayoutFragment().apply {
                arguments = args
            }
        }
    }
}
