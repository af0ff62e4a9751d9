/*
 * Picks the registration bonus from the screen class the user came from: a fixed set of screen
 * classes leads to RegBonusId.CASINO_ID, and anything else to RegBonusId.SPORT_ID. The choice is
 * made from the stored previousScreen each time createFragment runs, and the chosen id is the only
 * argument handed to RegistrationFragment.newInstance.
 */
package app.screen

import app.registration2.RegistrationFragment
import kotlin.reflect.KClass
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.ui.navigation.AviatorGameScreen
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.CasinoTourneyDetailsScreen
import brarono.app.core.ui.navigation.CoffeeGamesScreen
import brarono.app.core.ui.navigation.FishingGamesScreen
import brarono.app.core.ui.navigation.GameScreen
import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.LiveCasinoScreen
import brarono.app.core.ui.navigation.PokerGameScreen
import brarono.app.core.ui.navigation.ProviderCasinoScreen
import brarono.app.core.ui.navigation.SearchCasinoScreen
import brarono.app.core.ui.navigation.WebPromotionScreen
import app.navigation.NavigationScreen

data class RegistrationModuleScreen(private val previousScreen: KClass<out NavigationScreen>?) :
    FragmentScreen<RegistrationFragment> {
    override fun createFragment(): RegistrationFragment {
        // Coming from a casino-related screen offers the casino bonus, otherwise the sport one
        return when (previousScreen) {
            // Matching compares KClass values by equality, so only these exact classes qualify; a
            // subclass of one of them, or a null previousScreen, falls to else. For example,
            // HomeScreen::class yields CASINO_ID, while null yields SPORT_ID.
            AviatorGameScreen::class,
            PokerGameScreen::class,
            GameScreen::class,
            CoffeeGamesScreen::class,
            FishingGamesScreen::class,
            ProviderCasinoScreen::class,
            SearchCasinoScreen::class,
            WebPromotionScreen::class,
            HomeScreen::class,
            CasinoScreen::class,
            CasinoTourneyDetailsScreen::class,
            LiveCasinoScreen::class -> RegistrationFragment.newInstance(RegBonusId.CASINO_ID)
            else -> RegistrationFragment.newInstance(RegBonusId.SPORT_ID)
        }
    }
}
