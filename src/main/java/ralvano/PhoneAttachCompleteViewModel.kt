/*
 * Ends the phone number screen flow by putting a Finish ScreenFlow into the shared
 * PhoneNumberInteractor.
 */
package ralvano

import app.mvvm.DefaultViewModel
import brarono.app.core.data.model.profile.phone.ScreenFlow
import profile.phone.domain.PhoneNumberInteractor

class PhoneAttachCompleteViewModel(
    private val interactor: PhoneNumberInteractor,
) : DefaultViewModel() {

    fun finishFlow() {
        interactor.setScreenFlow(ScreenFlow(ScreenFlow.Flow.Finish))
    }

}
