/*
 * Routes deep-link URIs for casino, new-promo and promo links to screens, overriding the
 * UrlRedirectHandler defaults. Each handler checks the URI's path segments, pushes a screen
 * through the inherited navigator with addScreen and stops there. URIs a handler does not
 * recognise go to the superclass handler with the same makeNewChain flag. handleNewPromo always
 * opens a screen and never defers.
 */
package app.deeplink

import android.net.Uri
import app.core.deeplink.UrlRedirectHandler
import app.navigation.Navigator
import interactors.AuthGuard
import interactors.GameLauncher
import brarono.app.core.ui.navigation.BetCashoutScreen
import brarono.app.core.ui.navigation.BetInsuranceScreen
import brarono.app.core.ui.navigation.BirthdayScreen
import brarono.app.core.ui.navigation.CashoutWarrantyScreen
import brarono.app.core.ui.navigation.CasinoTourneyDetailsScreen
import brarono.app.core.ui.navigation.ExpressBoosterScreen
import brarono.app.core.ui.navigation.FirstDepositScreen
import brarono.app.core.ui.navigation.ComboBonusScreen
import brarono.app.core.ui.navigation.InsuranceScreen
import brarono.app.core.ui.navigation.InviteFriendsScreen
import brarono.app.core.ui.navigation.JackpotScreen
import brarono.app.core.ui.navigation.LaunchSportTourneyDetailsScreen
import brarono.app.core.ui.navigation.LoyaltyProgramScreen
import brarono.app.core.ui.navigation.NewPromoScreen

class DeepLinkHandler(
    playGameInteractor: GameLauncher,
    checkAuthAndRedirectInteractor: AuthGuard,
    navigator: Navigator
) : UrlRedirectHandler(playGameInteractor, checkAuthAndRedirectInteractor, navigator) {

    /**
     * A path with any segment exactly equal to tournaments opens casino tourney details keyed by
     * lastSegmentOrEmpty. Where that segment sits in the path is not checked.
     */
    override fun handleCasino(uri: Uri, makeNewChain: Boolean) {
        when {
            uri.pathSegments.contains("tournaments") -> {
                navigator.addScreen(CasinoTourneyDetailsScreen(uri.lastSegmentOrEmpty()))
            }

            else -> super.handleCasino(uri, makeNewChain)
        }
    }

    override fun handleNewPromo(uri: Uri, makeNewChain: Boolean) {
        navigator.addScreen(NewPromoScreen(uri.lastSegmentOrEmpty()))
    }

    /**
     * Promo links are matched first on the exact, case-sensitive last segment, so a URI ending in
     * a known key wins even when its path also contains tournaments. For example, a path ending in
     * /insurance opens InsuranceScreen and returns at once.
     */
    override fun handlePromo(uri: Uri, makeNewChain: Boolean) {
        // A URI with no path has a null last segment and goes straight to the tournaments check.
        uri.lastPathSegment?.let { segment ->
            when (segment) {
                "express_buster" -> {
                    navigator.addScreen(ExpressBoosterScreen)
                    return
                }

                "combibonus" -> {
                    navigator.addScreen(ComboBonusScreen)
                    return
                }

                "payforever" -> {
                    navigator.addScreen(CashoutWarrantyScreen)
                    return
                }

                "bonuses" -> {
                    navigator.addScreen(FirstDepositScreen)
                    return
                }

                "insurance" -> {
                    navigator.addScreen(InsuranceScreen)
                    return
                }

                "referral-program" -> {
                    navigator.addScreen(InviteFriendsScreen)
                    return
                }

                "loyalty" -> {
                    navigator.addScreen(LoyaltyProgramScreen)
                    return
                }

                "cashout" -> {
                    navigator.addScreen(BetCashoutScreen)
                    return
                }

                "birthday" -> {
                    navigator.addScreen(BirthdayScreen)
                    return
                }

                "jackpot_brarono" -> {
                    navigator.addScreen(JackpotScreen)
                    return
                }

                "bet_insurance" -> {
                    navigator.addScreen(BetInsuranceScreen)
                    return
                }
            }
        }

        when {
            // Reached only when the last segment matched no key. Tournament links open sport
            // tourney details with both lastSegmentOrEmpty and the full path, and everything else
            // goes to the superclass.
            uri.pathSegments.contains("tournaments") -> {
                navigator.addScreen(
                    LaunchSportTourneyDetailsScreen(
                        uri.lastSegmentOrEmpty(),
                        uri.path.toString(),
                    )
                )
            }

            else -> super.handlePromo(uri, makeNewChain)
        }
    }
}
