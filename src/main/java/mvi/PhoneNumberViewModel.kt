/*
 * Runs the phone number screen. When created, it loads the user profile to choose between
 * attaching and detaching a number. It also follows the interactor's screen-flow stream and writes
 * each emitted flow into the UI state. If the profile load fails, the screen is closed through the
 * navigator.
 */
package mvi

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.coroutines.subscribeFlow
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.data.model.profile.phone.ScreenFlow
import brarono.app.core.ui.navigation.PhoneNumberScreen
import profile.phone.domain.PhoneNumberInteractor

class PhoneNumberViewModel(
    private val interactor: PhoneNumberInteractor,
    private val navigator: Navigator,
) : BaseViewModel<PhoneNumberUiState, Any>(PhoneNumberUiState()) {

    init {
        // Both start at construction and both overwrite screenFlow, so whichever result arrives
        // last sets the shown flow.
        loadUserProfile()
        subscribePhoneNumberScreenFlow()
    }

    private fun loadUserProfile() {
        viewModelScope.launchRequest(
            interactor::getUserProfile,
            onSuccess = { userProfile ->
                if (userProfile.phoneNumber == null) {
                    // A profile with no phone number opens in attach mode; any non-null number
                    // selects detach.
                    applyUiState { copy(screenFlow = ScreenFlow(ScreenFlow.Flow.Attach)) }
                } else {
                    applyUiState { copy(screenFlow = ScreenFlow(ScreenFlow.Flow.Detach)) }
                }
            },
            onError = {
                navigator.closeScreen(PhoneNumberScreen::class)
            },
            attachLoaderHandler = true,
        )
    }

    /**
     * Every emission replaces screenFlow, including one that follows the initial profile-based
     * choice.
     */
    private fun subscribePhoneNumberScreenFlow() {
        viewModelScope.subscribeFlow(
            interactor.observeScreenFlow(),
            doAction = { screenFlow ->
                applyUiState { copy(screenFlow = screenFlow) }
            },
        )
    }

}
