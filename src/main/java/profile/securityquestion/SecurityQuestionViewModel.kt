/*
 * Edits the user's security question and answer. On creation it loads the profile into the UI
 * state, and keeps the chosen question id in a separate field. Answer edits and question picks
 * update the state and then recompute whether Save is enabled. Saving sends the id and answer,
 * shows a success toast and navigates back; a failed load also navigates back.
 */
package profile.securityquestion

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.core.resources.StringRes
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.toast.Message2 as ToastMessage
import app.toast.MessageSink
import app.profile.security.SecurityQuestionInteractor

class SecurityQuestionViewModel(
    private val interactor: SecurityQuestionInteractor,
    private val navigator: Navigator,
    private val toastShower: MessageSink,
) : BaseViewModel<SecurityQuestionUiState, Any>(SecurityQuestionUiState()) {

    /**
     * null means no question is chosen, which keeps Save disabled through hasValidInput.
     */
    private var selectedQuestionId: Int? = null

    init {
        loadUserProfile()
    }

    private fun refreshSaveEnabled() = applyUiState {
        copy(isSaveButtonEnabled = hasValidInput())
    }

    private fun hasValidInput(): Boolean {
        return selectedQuestionId != null && uiState.value.securityAnswer.isNotEmpty()
    }

    private fun loadUserProfile() {
        viewModelScope.launchRequest(
            request = { interactor.getUserProfile() },
            onSuccess = { profile ->
                val questions = profile.userProfileData?.securityQuestions ?: emptyList()
                selectedQuestionId = profile.securityQuestion

                val localizedQuestion = questions
                    .firstOrNull { it.id == selectedQuestionId }
                    ?.title

                applyUiState {
                    copy(
                        securityQuestion = localizedQuestion.orEmpty(),
                        securityAnswer = profile.securityAnswer.orEmpty(),
                        securityQuestionList = questions
                    )
                }
            },
            onError = {
                navigator.back()
            },
            attachLoaderHandler = true
        )
    }

    fun onSaveClick() {
        // The non-null assertion relies on Save being enabled only after an id is set, as
        // hasValidInput requires.
        viewModelScope.launchRequest(
            request = {
                interactor.saveSecurityQuestionAndAnswer(
                    selectedQuestionId!!, uiState.value.securityAnswer
                )
            },
            onSuccess = {
                toastShower.dispatch(ToastMessage.ResMessage(StringRes.saveSuccess))
                navigator.back()
            },
            attachLoaderHandler = true,
            attachErrorHandler = true
        )
    }

    fun onAnswerChanged(newSecurityAnswer: String) {
        applyUiState { copy(securityAnswer = newSecurityAnswer) }
        // Runs after the answer update so hasValidInput reads the new answer from uiState.
        refreshSaveEnabled()
    }

    fun onQuestionSelected(newId: Int?) {
        // Set before the lookup and refresh, which both read this field; a null id or one absent
        // from the list gives an empty title.
        selectedQuestionId = newId

        val questions = uiState.value.securityQuestionList

        val localizedQuestion = questions
            .firstOrNull { it.id == selectedQuestionId }
            ?.title

        applyUiState {
            copy(securityQuestion = localizedQuestion.orEmpty())
        }
        refreshSaveEnabled()
    }
}
