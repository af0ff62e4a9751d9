/*
 * Runs a transfer form whose views feed the view model and reflect its state. Text watchers push
 * the user id and amount to the view model on every edit, and the action button asks it to
 * transfer. Both toolbar back and system back go to the view model's goBack. The base class
 * delivers states to renderState, which maps them onto field errors, toasts and button enablement.
 * It delivers one-off signals to handleSignal, where success opens a dialog whose confirm also
 * calls goBack.
 */
package bridelix

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import app.base.BaseUiStateFragment
import app.confirm.ConfirmDialogFragment
import app.coroutines.dispatchBackPressed
import brarono.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import functions.TriFunction
import ui.form.FormBinding

class TransferToFriendFragment :
    BaseUiStateFragment<FormBinding, TransferToFriendUiState, UiSignal, TransferToFriendViewModel>() {

    companion object {
        fun newInstance() = TransferToFriendFragment()
    }
    /**
     * Resolved through Koin's fragment view model delegate, so the same instance is kept across
     * configuration changes.
     */
    override val viewModel by viewModel<TransferToFriendViewModel>()

    /**
     * Passed to the base class as the inflater, taking the parent and an attach-to-parent flag.
     */
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FormBinding> =
        FormBinding::inflate

    override fun handleSignal(uiSignal: UiSignal) {
        when (uiSignal) {
            is ShowSuccessDialog -> showSuccessDialog()
        }
    }

    override fun renderState(
        prevUiState: TransferToFriendUiState?,
        uiState: TransferToFriendUiState
    ) {
        // Errors and the button state are reapplied on every render; messageError and unknownError
        // are shown as a toast only when they change, so later renders do not repeat them.
        showUserIdError(uiState.userIdError)
        showAmountError(uiState.amountError)
        // If messageError stays "X" across two renders, only one toast is shown; going "X", null,
        // "X" shows it twice.
        if (uiState.messageError != null && uiState.messageError != prevUiState?.messageError) {
            showMessage(uiState.messageError)
        }
        // A null or false flag counts as unset, so the toast fires only when the flag turns true.
        if (uiState.unknownError == true && prevUiState?.unknownError != true) {
            showMessage(getString(R.string.unknownError))
        }
        setTransferButtonEnabled(uiState.enableTransferButton)
    }

    override fun unbindUiState() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_verbligen_arrow_back_ios)
        binding.toolbar.setNavigationOnClickListener { dispatchBackPressed() }
        // Bound to this fragment's view lifecycle, so system back goes to the view model rather
        // than popping directly; the toolbar arrow routes here too.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.goBack()
        }
        // The whole current text is sent on each change; a null sequence becomes an empty string.
        binding.inputAmount.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setAmount(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Same pattern as the amount field: the full text goes to setUserId on every change.
        binding.inputUserId.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setUserId(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The click only notifies the view model; whether the button can be pressed comes from
        // enableTransferButton in renderState.
        binding.actionButton.setOnClickListener { viewModel.onTransferClick() }
    }

    /**
     * The state's error is passed straight through, so a null error is applied as well.
     */
    private fun showUserIdError(error: String?) =
        binding.inputUserId.setError(error)

    private fun showAmountError(error: String?) =
        binding.inputAmount.setError(error)

    /**
     * requireContext throws if the fragment is detached, so this must only run while attached.
     */
    private fun showMessage(message: String) =
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    private fun setTransferButtonEnabled(enable: Boolean) {
        binding.actionButton.isEnabled = enable
    }

    private fun showSuccessDialog() {
        val dialog = ConfirmDialogFragment.newInstance()
        // Confirming follows the same goBack path as a back press, so the view model decides the
        // navigation.
        dialog.setOnConfirm { viewModel.goBack() }
        dialog.showIn(requireActivity())
    }
}
