package app.profile.password

/**
 * Signal that hides the mismatch helper once the new passwords match.
 */
data object HideHelperMessage : ChangePasswordUiSignal
