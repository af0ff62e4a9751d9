package app.profile.password

/**
 * Signal that shows a helper, where helperMessage is a string resource id.
 */
data class ShowHelperMessage(val helperMessage: Int) : ChangePasswordUiSignal
