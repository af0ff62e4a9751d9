/*
 * Runs the phone confirmation screen: it passes the launch arguments to the view model, forwards
 * typed code and clicks to it, and redraws views from each new state. newInstance packs five
 * arguments under fixed keys that the viewModel factory reads back, so both must keep the same
 * keys and types. unbindUiState disables the confirm button and attaches the text watcher and
 * click listeners. renderState runs the base rendering, then sets the back button, resend area,
 * confirm button, error, code and texts from the state.
 */
package phoneconfirm

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import app.coroutines.clearError
import app.core.resources.R
import functions.TriFunction
import io.monolith.feature.profile.phone_number.databinding.FragmentProfilePhoneConfirmBinding
import brarono.app.core.data.model.profile.phone.SendCode
import brarono.app.core.view.progressbar.BrandLoadingView
import chat.signal.UiSignal
import mvi.BaseSmsLockFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhoneConfirmFragment :
    BaseSmsLockFragment<FragmentProfilePhoneConfirmBinding, ConfirmPhoneUiState, UiSignal, ConfirmPhoneViewModel>() {

    companion object {

        fun newInstance(
            attach: Boolean,
            phonePrefix: String,
            phoneNumber: String,
            countryId: Long,
            sendingType: SendCode.SendingType,
        ): PhoneConfirmFragment = PhoneConfirmFragment().apply {
            // Each key here must match the one read in the viewModel factory; the sending type is
            // read back with getSerializable.
            arguments = bundleOf(
                "attach" to attach,
                "phone_prefix" to phonePrefix,
                "phone_number" to phoneNumber,
                "arg_country_id" to countryId,
                "ARG_SENDING_TYPE" to sendingType,
            )
        }
    }

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentProfilePhoneConfirmBinding> =
        PhoneConfirmBindingInflater

    override val viewModel by viewModel<ConfirmPhoneViewModel> {
        // A missing prefix or number falls back to an empty string and a missing flag or country
        // id reads as false or 0, but a missing sending type fails the non-null cast and throws.
        parametersOf(
            requireArguments().getBoolean("attach"),
            requireArguments().getString("phone_prefix") ?: "",
            requireArguments().getString("phone_number") ?: "",
            requireArguments().getLong("arg_country_id"),
            requireArguments().getSerializable("ARG_SENDING_TYPE") as SendCode.SendingType
        )
    }

    override val loadingView: BrandLoadingView
        get() = binding.pbLoading

    override val timerView: AppCompatTextView
        get() = binding.tvSendTimer

    private fun setSmsCode(smsCode: String) {
        // Skips setText when the field already holds the code, so the text watcher does not fire
        // again for the same value.
        binding.tilCode.editText?.takeIf { it.text.toString() != smsCode }?.setText(smsCode)
    }

    private fun setConfirmButtonEnabled(enable: Boolean) {
        binding.button.isEnabled = enable
    }

    /**
     * Toggles the enabled state of the resend area and its label together; their visibility is
     * left as it is.
     */
    private fun setTimerVisible(enable: Boolean) {
        with(binding) {
            contentLayout.isEnabled = enable
            buttonText.isEnabled = enable
        }
    }

    private fun setSmsTexts() {
        with(binding) {
            titleText.text = getString(R.string.phone_confirm_title_sms)
            buttonText.text = getString(R.string.phone_confirm_resend_code_sms)
        }
    }

    private fun setFlashCallTexts() {
        with(binding) {
            titleText.text = getString(R.string.phone_confirm_title_flash_call)
            buttonText.text = getString(R.string.phone_confirm_resend_code_flash_call)
        }
    }

    private fun onSendCodeClick(view: View) = viewModel.onResendCodeClicked()

    private fun onConfirmClick(view: View) = viewModel.checkCode()

    private fun onBackClick(view: View) = viewModel.openAttachScreen()

    private fun showHeader() {
        binding.titleText.visibility = View.VISIBLE
    }

    private fun setBackButtonVisible(show: Boolean) {
        binding.ivGoBack.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Sets the error on the code field, and for a null or empty message also calls clearError on
     * it.
     */
    private fun showError(message: CharSequence?) = with(binding) {
        tilCode.error = message
        if (message.isNullOrEmpty()) {
            tilCode.clearError()
        }
    }

    /**
     * Every text change reaches the view model as a string, with a null text sent as an empty
     * string; the resend area, confirm button and back arrow each get their click handler.
     */
    override fun unbindUiState(): Unit = binding.run {
        setConfirmButtonEnabled(false)
        tilCode.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                viewModel.onCodeEntered(s?.toString() ?: "")

            override fun afterTextChanged(s: Editable) = Unit
        })
        contentLayout.setOnClickListener { onSendCodeClick(it) }
        button.setOnClickListener { onConfirmClick(it) }
        ivGoBack.setOnClickListener { onBackClick(it) }
    }

    override fun renderState(prevUiState: ConfirmPhoneUiState?, uiState: ConfirmPhoneUiState) {
        super.renderState(prevUiState, uiState)
        setBackButtonVisible(uiState.isBackButtonVisible)
        // The title is shown when the back button is visible but is never hidden here, so it stays
        // visible once shown.
        if (uiState.isBackButtonVisible) {
            showHeader()
        }
        // The resend area changes only while a timeout is set: locked disables it and unlocked
        // enables it, and with no timeout it keeps its last enabled state.
        if (uiState.smsLockTimeout != null) {
            setTimerVisible(uiState.isLocked.not())
        }
        setConfirmButtonEnabled(uiState.isConfirmButtonEnabled)
        showError(uiState.errorMessage)
        // Only a new code is set; setting one that differs from the field text triggers the text
        // watcher, so the view model also receives it through onCodeEntered.
        if (uiState.smsCode != prevUiState?.smsCode) uiState.smsCode?.run(::setSmsCode)
        // Each sending type shows its own texts; a null type leaves the texts unchanged.
        when (uiState.sendType) {
            SendCode.SendingType.SMS -> setSmsTexts()
            SendCode.SendingType.FLASH_CALL -> setFlashCallTexts()
            else -> Unit
        }
    }

    /**
     * Inflates the binding with the given parent and attach flag, and is the inflater given as
     * bindingInflater.
     */
    object PhoneConfirmBindingInflater :
        TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentProfilePhoneConfirmBinding> {
        override fun invoke(
            layoutInflater: LayoutInflater,
            ctx: ViewGroup?,
            root: Boolean
        ): FragmentProfilePhoneConfirmBinding = FragmentProfilePhoneConfirmBinding.inflate(layoutInflater, ctx, root)
    }
}
