package app.profile.ui

/**
 * Shows the payout row's loader while the profile is fetched for the payout check, and hides it
 * after.
 */
data class ShowOrHidePayoutLoading(val show: Boolean) : ProfileAction
