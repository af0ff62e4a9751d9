/*
 * Bottom-sheet container that hosts the phone attach and detach steps. Each screenFlow in the view
 * model's state either picks the child fragment for the single container or closes the sheet. The
 * fragment holds no step state of its own and follows whatever flow the view model emits. A
 * missing prefix or number is passed on as an empty string, and a missing country id as -1.
 */
package mvi

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseUiStateBottomSheetDialogFragment
import app.bootstrap.IdRes
import ralvano.AttachPhoneFragment
import ralvano.PhoneAttachCompleteFragment
import brarono.profile.detachphone.DetachPhoneFragment
import brarono.app.core.data.model.profile.phone.ScreenFlow.Flow
import brarono.app.core.data.model.profile.phone.SendCode
import brarono.app.core.databinding.DialogDummyContainerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import phoneconfirm.PhoneConfirmFragment

class PhoneNumberFragment :
    BaseUiStateBottomSheetDialogFragment<
        DialogDummyContainerBinding, PhoneNumberUiState, Any, PhoneNumberViewModel
    >() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogDummyContainerBinding
        get() = DialogDummyContainerBinding::inflate

    override val viewModel: PhoneNumberViewModel by viewModel()

    private fun showPhoneEntry(
        phoneNumber: String,
        phonePrefix: String,
        countryId: Long
    ) {
        // replace keeps exactly one child in the container. Nothing is added to the back stack, so
        // an earlier step cannot be popped back to.
        childFragmentManager
            .beginTransaction()
            .replace(
                IdRes.container,
                AttachPhoneFragment.newInstance(phonePrefix, phoneNumber, countryId)
            )
            .commit()
    }

    private fun showAttachCompleted() {
        childFragmentManager
            .beginTransaction()
            .replace(IdRes.container, PhoneAttachCompleteFragment.newInstance())
            .commit()
    }

    // The same confirmation fragment serves both directions. attach is true when confirming an
    // attach and false when confirming a detach.
    private fun showSendCode(
        attach: Boolean,
        phonePrefix: String,
        phoneNumber: String,
        countryId: Long,
        sendingType: SendCode.SendingType,
    ) {
        childFragmentManager
            .beginTransaction()
            .replace(
                IdRes.container,
                PhoneConfirmFragment.newInstance(
                    attach,
                    phonePrefix,
                    phoneNumber,
                    countryId,
                    sendingType
                )
            )
            .commit()
    }

    private fun showDetachCompleted() {
        childFragmentManager
            .beginTransaction()
            .replace(IdRes.container, DetachPhoneFragment.newInstance())
            .commit()
    }

    override fun renderState(
        prevUiState: PhoneNumberUiState?,
        uiState: PhoneNumberUiState,
    ) {
        // A null screenFlow leaves the current child in place. prevUiState is not compared, so
        // every call with a flow replaces the child again, even when the flow has not changed.
        uiState.screenFlow?.let { screenFlow ->
            when (screenFlow.flow) {
                is Flow.Attach -> {
                    val phonePrefix = screenFlow.phonePrefix ?: ""
                    val phoneNumber = screenFlow.phoneNumber ?: ""
                    val countryId = screenFlow.countryId ?: -1L

                    showPhoneEntry(phoneNumber, phonePrefix, countryId)
                }

                is Flow.Detach -> {
                    showDetachCompleted()
                }

                is Flow.ConfirmAttach -> {
                    // Only the two confirm flows carry a sendingType. It is passed to
                    // PhoneConfirmFragment unchanged.
                    val sendingType = (screenFlow.flow as Flow.ConfirmAttach).sendingType
                    val phonePrefix = screenFlow.phonePrefix ?: ""
                    val phoneNumber = screenFlow.phoneNumber ?: ""
                    val countryId = screenFlow.countryId ?: -1L

                    showSendCode(true, phonePrefix, phoneNumber, countryId, sendingType)
                }

                is Flow.ConfirmDetach -> {
                    val sendingType = (screenFlow.flow as Flow.ConfirmDetach).sendingType
                    val phonePrefix = screenFlow.phonePrefix ?: ""
                    val phoneNumber = screenFlow.phoneNumber ?: ""
                    val countryId = screenFlow.countryId ?: -1L

                    showSendCode(false, phonePrefix, phoneNumber, countryId, sendingType)
                }

                is Flow.CompleteAttach -> {
                    showAttachCompleted()
                }

                is Flow.Finish -> {
                    // Finish closes the whole sheet. Any flow not listed here falls to the empty
                    // else branch and changes nothing.
                    dismiss()
                }

                else -> {}
            }
        }
    }

    companion object {
        fun newInstance() = PhoneNumberFragment()
    }
}
