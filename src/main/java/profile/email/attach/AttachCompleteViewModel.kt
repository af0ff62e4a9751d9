/*
 * Ends the email-attach flow by passing ScreenFlow.Finish to the interactor; the view model keeps
 * no state of its own.
 */
package profile.email.attach

import app.mvvm.DefaultViewModel
import profile.email.interactor.EmailAddressInteractor
import brarono.app.core.data.model.profile.email.ScreenFlow

class AttachCompleteViewModel(
    private val interactor: EmailAddressInteractor,
) : DefaultViewModel() {

    fun finishFlow() {
        interactor.updateScreenFlow(ScreenFlow.Finish)
    }
}
