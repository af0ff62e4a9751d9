/*
 * Describes which phone screen step to show, with an optional prefix, number and country id; the
 * sealed Flow lists the steps.
 */
package brarono.app.core.data.model.profile.phone

data class ScreenFlow(
        val flow: Flow,
        val phonePrefix: String? = null,
        val phoneNumber: String? = null,
        val countryId: Long? = null
) {

    sealed class Flow {

        object Attach : Flow()
        /**
         * Confirm steps carry the SendCode sending type of the code that was sent.
         */
        data class ConfirmAttach(val sendingType: SendCode.SendingType) : Flow()
        object CompleteAttach : Flow()
        object Detach : Flow()
        data class ConfirmDetach(val sendingType: SendCode.SendingType) : Flow()
        object Finish : Flow()
    }
}
