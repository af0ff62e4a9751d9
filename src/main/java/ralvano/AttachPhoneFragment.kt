/*
 * Shows the screen for attaching a phone number to a profile, on top of an SMS-lock base fragment
 * that also drives a loading view and a resend timer. The view model is built from the prefix,
 * number and country id stored in the fragment arguments. Each new state goes through renderState,
 * which rebuilds the country and phone picker only when its data changes and mirrors the error and
 * button-enabled flags. Taps on the content layout ask the view model to attach the phone.
 */
package ralvano

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import io.monolith.feature.profile.phone_number.databinding.FragmentProfilePhoneAttachBinding
import brarono.app.core.view.progressbar.BrandLoadingView
import chat.signal.UiSignal
import mvi.BaseSmsLockFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AttachPhoneFragment :
    BaseSmsLockFragment<FragmentProfilePhoneAttachBinding, AttachPhoneUiState, UiSignal, AttachPhoneViewModel>() {

    companion object {

        /**
         * The three bundle keys must match the ones read in the viewModel factory below, or the
         * view model receives null strings and a zero country id.
         */
        fun newInstance(phonePrefix: String, phoneNumber: String, countryId: Long): AttachPhoneFragment =
            AttachPhoneFragment().apply {
                arguments = bundleOf(
                    "phone_prefix" to phonePrefix,
                    "phone_number" to phoneNumber,
                    "arg_country_id" to countryId,
                )
            }
    }

    /**
     * Koin creates this lazily, passing the arguments as parameters in the order prefix, number,
     * country id. requireArguments throws if the fragment was given no arguments.
     */
    override val viewModel: AttachPhoneViewModel by viewModel {
        with(requireArguments()) {
            parametersOf(
                getString("phone_prefix"),
                getString("phone_number"),
                getLong("arg_country_id")
            )
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfilePhoneAttachBinding =
        FragmentProfilePhoneAttachBinding::inflate

    override val loadingView: BrandLoadingView
        get() = binding.pbLoading

    override val timerView: AppCompatTextView
        get() = binding.tvSendTimer

    /**
     * Both controls start disabled until a rendered state enables them, and a tap on the content
     * layout calls attachPhone.
     */
    override fun unbindUiState() {
        with(binding) {
            setButtonsEnabled(false)

            contentLayout.setOnClickListener {
                viewModel.attachPhone()
            }
        }
    }

    override fun renderState(prevUiState: AttachPhoneUiState?, uiState: AttachPhoneUiState) {
        super.renderState(prevUiState, uiState)

        // The picker is re-initialised only when its data changes. On the first render prevUiState
        // is null, so a non-null prefixPhoneInfo is always applied, and unrelated updates such as
        // loading or error changes do not rebuild it.
        if (prevUiState?.prefixPhoneInfo != uiState.prefixPhoneInfo) {
            renderPhonePrefix(uiState)
        }

        showError(uiState.errorMessage)
        setButtonsEnabled(uiState.isNextButtonEnabled)
    }

    private fun setButtonsEnabled(enable: Boolean) {
        with(binding) {
            contentLayout.isEnabled = enable
            titleText.isEnabled = enable
        }
    }

    private fun renderPhonePrefix(uiState: AttachPhoneUiState) {
        with(binding) {
            // A null prefixPhoneInfo leaves the picker untouched. Phone edits are reported back to
            // the view model through onPhoneChanged.
            uiState.prefixPhoneInfo?.let {
                phonePrefix.initView(
                    it.countriesList,
                    true,
                    it.defaultCountry,
                    it.defaultPhone,
                    viewModel::onPhoneChanged
                )
            }
        }
    }

    /**
     * The message is always forwarded. A null or empty one also clears the field's error, so
     * clearing errorMessage in state removes an error shown earlier.
     */
    private fun showError(message: CharSequence?) {
        with(binding) {
            phonePrefix.setErrorMessage(message)
            if (message.isNullOrEmpty()) {
                phonePrefix.clearPhoneError()
            }
        }
    }

}
