/*
 * Shows a dialog where the user picks a security question and types an answer. The Koin-injected
 * view model emits SecurityQuestionUiState, and renderState copies each field into the views. User
 * input flows back to the view model: the picked question's id, each answer edit and the save
 * click. Cancel dismisses the dialog directly without telling the view model.
 */
package profile.securityquestion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseUiStateDialogFragment
import app.coroutines.PickerDialog
import app.coroutines.resetDialogLayout
import io.monolith.feature.profile.security_question.databinding.DialogProfileSecurityQuestionBinding
import brarono.app.core.data.model.profile.SecurityQuestion
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecurityQuestionFragment : BaseUiStateDialogFragment<DialogProfileSecurityQuestionBinding, SecurityQuestionUiState, Any, SecurityQuestionViewModel>() {

    override val viewModel: SecurityQuestionViewModel by viewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogProfileSecurityQuestionBinding
        get() = DialogProfileSecurityQuestionBinding::inflate

    companion object {
        fun newInstance() = SecurityQuestionFragment()
    }

    override fun renderState(prevUiState: SecurityQuestionUiState?, uiState: SecurityQuestionUiState) {
        setSecurityQuestion(uiState.securityQuestion)
        bindQuestionPicker(uiState.securityQuestionList)
        setSecurityAnswer(uiState.securityAnswer)
        setSaveButtonEnabled(uiState.isSaveButtonEnabled)
    }

    override fun unbindUiState() {
        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.inputSecurityAnswer.onTextChangedIfEditable = viewModel::onAnswerChanged
        binding.saveButton.setOnClickListener(::onSaveClick)
    }

    override fun onStart() {
        super.onStart()
        resetDialogLayout()
    }

    private fun setSecurityQuestion(securityQuestion: String) {
        binding.inputSecurityQuestion.setText(securityQuestion)
    }

    private fun setSecurityAnswer(securityAnswer: String) {
        with(binding.inputSecurityAnswer) {
            // Skips overwriting while the field is focused, so a render triggered by the user's
            // own typing does not replace the text they are editing.
            if (!hasFocus()) setText(securityAnswer)
        }
    }

    private fun setSaveButtonEnabled(isEnabled: Boolean) {
        binding.saveButton.isEnabled = isEnabled
    }

    private fun bindQuestionPicker(securityQuestions: List<SecurityQuestion>) {
        // The handler is rebound on every render, so the picker always lists the question list
        // from the latest state.
        binding.inputSecurityQuestion.onClickedIfClickable = { showQuestionPicker(securityQuestions) }
    }

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private fun onSaveClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onSaveClick()
    }

    private fun showQuestionPicker(securityQuestions: List<SecurityQuestion>) {
        val questionTitles = securityQuestions.map { it.title }
        PickerDialog.create(binding.inputSecurityQuestion, questionTitles) { index ->
            val selectedQuestionId = securityQuestions.getOrNull(index)?.id
            viewModel.onQuestionSelected(selectedQuestionId)
        }.show()
    }
}
