/*
 * Drives the confirmation-code step of password recovery. The view model is built from the
 * "username" and "type" arguments, so the fragment needs arguments set, as newInstance does. Each
 * edit of the code field is passed to the view model. Each UI state then redraws the title, a
 * prefilled code and either the resend countdown or the resend button. Error signals appear on the
 * code field and are cleared again by an empty message.
 */
package passrecovery.confirm

import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.base.BaseUiStateFragment
import app.coroutines.clearError
import app.core.resources.StringRes
import filters.CardInputFilter
import app.passwordrecovery.ErrorMessage
import app.passwordrecovery.PasswordRecoveryIntent
import io.monolith.feature.auth.passrecovery.databinding.FragmentRecoveryConfirmRecoveryBinding
import brarono.app.core.data.model.password_recovery.ResetPasswordType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConfirmRecoveryFragment :
    BaseUiStateFragment<FragmentRecoveryConfirmRecoveryBinding, ConfirmRecoveryUiState, PasswordRecoveryIntent, ConfirmRecoveryViewModel>() {
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentRecoveryConfirmRecoveryBinding
        get() = FragmentRecoveryConfirmRecoveryBinding::inflate

    /**
     * This runs on first access to viewModel. requireArguments throws if no arguments are set, and
     * a missing or mismatched "type" gives null here.
     */
    override val viewModel: ConfirmRecoveryViewModel by viewModel {
        val username = requireArguments().getString("username", "")
        val bundle = requireArguments()
        // getSerializable(String, Class) is only available from API 33
        val type = if (Build.VERSION.SDK_INT < 33) {
            bundle.getSerializable("type") as? ResetPasswordType
        } else {
            bundle.getSerializable("type", ResetPasswordType::class.java)
        }
        parametersOf(username, type)
    }

    /**
     * UNKNOWN leaves the title empty. The other types put the username into their format string.
     */
    private fun showRecoveryMessage(type: ResetPasswordType, username: String) {
        binding.titleText.text = when (type) {
            ResetPasswordType.EMAIL -> getString(StringRes.confirm_recovery_email_message, username)
            ResetPasswordType.PHONE -> getString(StringRes.confirm_recovery_phone_message, username)
            ResetPasswordType.FLASH_CALL -> getString(StringRes.confirm_recovery_flash_call_message, username)
            ResetPasswordType.UNKNOWN -> ""
        }

    }

    /**
     * handleSignal turns a null message into an empty one, so a null message also clears the
     * error.
     */
    private fun showCodeError(message: String) {
        binding.apply {
            if (message.isEmpty()) tilConfirmationCode.clearError()
            else tilConfirmationCode.error = message
        }
    }

    /**
     * While counting down, the resend button is hidden and the subtitle shows the bare number, for
     * example "30".
     */
    private fun showResendTimer(secondsToEnable: Int) {
        binding.apply {
            buttonRow.isVisible = true
            secondaryButton.isVisible = false
            subtitleText.text = secondsToEnable.toString()
        }
    }

    private fun hideResendTimer() {
        binding.apply {
            buttonRow.isVisible = false
            secondaryButton.isVisible = true
        }
    }

    private fun fillSmsCode(smsCode: String) = binding.tilConfirmationCode.editText?.setText(smsCode)

    /**
     * Despite its name, this wires the field and buttons. The length filter caps the code at six
     * characters.
     */
    override fun unbindUiState() {
        binding.apply {
            tilConfirmationCode.editText?.filters =
                arrayOf(CardInputFilter(), InputFilter.LengthFilter(6))
            tilConfirmationCode.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // The whole current text is sent on every change, and an empty string is sent when
                // the text is null.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.toString()?.let { viewModel.onConfirmationCodeEntered(it) } ?: viewModel.onConfirmationCodeEntered("")
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })

            // The secondary button is the one hidden by showResendTimer while the countdown runs.
            secondaryButton.setOnClickListener { viewModel.onResetPasswordClicked() }
            primaryButton.setOnClickListener { viewModel.navigateToEmailOrPhoneEnter() }
        }
    }

    override fun renderState(
        prevUiState: ConfirmRecoveryUiState?,
        uiState: ConfirmRecoveryUiState,
    ) {
        // The title is rebuilt from state on every render.
        showRecoveryMessage(uiState.recoveryType, uiState.username)

        // Only a new non-null code overwrites the field. setText fires the watcher above, so the view
        // model is told about the filled code too.
        if (uiState.smsCode != prevUiState?.smsCode) uiState.smsCode?.let(::fillSmsCode)

        val secondsToEnable = uiState.secondsToEnable
        // Null, zero or negative values hide the countdown. For example, 5 shows "5" with no
        // resend button, and 0 brings the button back.
        if (secondsToEnable != null && secondsToEnable > 0) showResendTimer(secondsToEnable) else hideResendTimer()
    }

    override fun handleSignal(uiSignal: PasswordRecoveryIntent) {
        // Only ErrorMessage is handled, and every other intent is ignored here.
        when (uiSignal) {
            is ErrorMessage -> showCodeError(uiSignal.message.orEmpty())
            else -> Unit
        }
    }

    companion object {
        /**
         * These keys must match the ones read in the viewModel initializer.
         */
        fun newInstance(username: String, type: ResetPasswordType): ConfirmRecoveryFragment {
            return ConfirmRecoveryFragment().apply {
                arguments = bundleOf(
                    "username" to username,
                    "type" to type
                )
            }
        }
    }
}
