/*
 * Result dialog returning under resultKey, which defaults to "referral_unavailable".
 */
package brarono.app.core.ui.navigation

data class ReferralUnavailableScreen(override val resultKey: String = "referral_unavailable") : NavigationDialogForResult(resultKey)
