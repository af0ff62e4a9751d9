/*
 * Carries the banner pairs unchanged into ReferralBannersDialog, where selecting one starts the
 * download flow.
 */
package app.command

data class ShowBannersDialog(
    val banners: List<Pair<String, List<String>>>,
) : ReferralUiSignal
