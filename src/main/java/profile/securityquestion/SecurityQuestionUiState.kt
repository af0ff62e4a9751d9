/*
 * Immutable render state for the security-question dialog; defaults mean empty text, no question
 * choices and a disabled save button.
 */
package profile.securityquestion

import app.core.empty.BaseUiState
import brarono.app.core.data.model.profile.SecurityQuestion

data class SecurityQuestionUiState(
    val isSaveButtonEnabled: Boolean = false,
    val securityQuestion: String = "",
    val securityAnswer: String = "",
    val securityQuestionList: List<SecurityQuestion> = emptyList(),
) : BaseUiState()
