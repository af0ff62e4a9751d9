package app.profile.password

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.base.BaseUiStateDialogFragment
import app.binding.form.LoginFormBinding
import app.coroutines.resetDialogLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Диалог смены пароля.
 * Пользователь вводит текущий пароль, новый пароль и подтверждение нового пароля.
 */
class ChangePasswordDialog :
    BaseUiStateDialogFragment<LoginFormBinding, ChangePasswordUiState, ChangePasswordUiSignal, ChangePasswordViewModel>() {

    /** Функция инициализации биндинга диалога. */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LoginFormBinding
        get() = LoginFormBinding::inflate

    /** ViewModel диалога смены пароля. */
    override val viewModel: ChangePasswordViewModel by viewModel()

    override fun unbindUiState() {
        // Отключаем сабмит до валидации параметров формы.
        setSubmitEnabled(state = false)

        // По нажатию на крестик закрываем диалог.
        binding.iconImage.setOnClickListener(::onCancelClick)

        // Обновляем текущий пароль в состоянии при изменении текста.
        binding.emailInput.onTextChangedIfEditable = { title ->
            viewModel.setCurrentPassword(title)
        }

        // Обновляем новый пароль в состоянии при изменении текста.
        binding.passwordInput.onTextChangedIfEditable = { description ->
            viewModel.setNewPassword(description)
        }

        // Обновляем подтверждение нового пароля в состоянии при изменении текста.
        binding.phoneInput.onTextChangedIfEditable = { description ->
            viewModel.setNewPasswordConfirmation(description)
        }

        // По нажатию на сохранение отправляем форму во VM.
        binding.submitButton.setOnClickListener(::onSubmitClick)
    }

    /**
     * Signals are one-off events, unlike state, so the notice is not restored from the state on
     * re-render.
     */
    override fun handleSignal(uiSignal: ChangePasswordUiSignal) {
        when (uiSignal) {
            is ShowHelperMessage -> showNotice(textId = uiSignal.helperMessage)
            HideHelperMessage -> hideNotice()
        }
    }

    override fun renderState(
        prevUiState: ChangePasswordUiState?,
        uiState: ChangePasswordUiState
    ) {
        // Управляем активностью кнопки в зависимости от валидности всех полей.
        setSubmitEnabled(state = uiState.paramsValid)

        // Показываем/скрываем лоадер.
        setLoadingVisible(isVisible = uiState.showLoading)

        // Отображаем ошибку нового пароля.
        showNewPasswordError(message = uiState.newPasswordError)

        // Отображаем ошибку текущего пароля.
        showCurrentPasswordError(message = uiState.currentPasswordError)

        // Отображаем ошибку подтверждения пароля.
        showConfirmPasswordError(message = uiState.newPasswordConfirmError)
    }

    /** Обработчик нажатия крестика. */
    private fun onCancelClick(unused: View) = dismiss()

    /** Обработчик нажатия на сохранение пароля. */
    private fun onSubmitClick(unused: View) = viewModel.onSaveClick()

    /** Показывает ошибку текущего пароля. */
    private fun showCurrentPasswordError(message: CharSequence?) =
        binding.emailInput.setError(text = message)

    /** Показывает ошибку нового пароля. */
    private fun showNewPasswordError(message: CharSequence?) =
        binding.passwordInput.setError(text = message)

    /** Показывает ошибку подтверждения нового пароля. */
    private fun showConfirmPasswordError(message: CharSequence?) =
        binding.phoneInput.setError(text = message)

    /** Устанавливает видимость лоадера. */
    private fun setLoadingVisible(isVisible: Boolean) {
        binding.loadingView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The helper notice reuses the title text view, so showing it replaces the title text until
     * hidden.
     */
    private fun showNotice(@StringRes textId: Int) {
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.setText(textId)
    }
    private fun hideNotice() {
        binding.titleText.visibility = View.GONE
    }

    /** Включает или отключает кнопку сохранения. */
    private fun setSubmitEnabled(state: Boolean) {
        binding.submitButton.isEnabled = state
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog window exists, so its layout can be adjusted.
        resetDialogLayout()
    }

    companion object {
        fun newInstance(): ChangePasswordDialog = ChangePasswordDialog()
    }
}
