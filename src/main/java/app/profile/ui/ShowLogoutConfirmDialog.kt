package app.profile.ui

/**
 * Asks the screen to confirm the log-out before it happens.
 */
data object ShowLogoutConfirmDialog : ProfileAction
