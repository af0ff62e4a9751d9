/*
 * Screen state holding the current phone flow step; null shows no step.
 */
package mvi

import app.core.empty.BaseUiState
import brarono.app.core.data.model.profile.phone.ScreenFlow

data class PhoneNumberUiState(val screenFlow: ScreenFlow? = null) : BaseUiState()
