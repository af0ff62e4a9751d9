package jobs.a

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens within three touches of the start on a phone of 360 by 740 dp, reached by touch as a
 * user reaches them: every text, field and button they show has its size, lies on the screen and
 * takes a finger's touch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreensTest {

    @Test
    fun everyControlWithinThreeTouchesOfTheStartIsThereToTouch() {
        val found = mutableListOf<String>()
        program {
            fun look(way: String) { found += faults().map { "$way: $it" } }
            // The guest's register offer comes up on its own after a while: it is looked at, then closed.
            fun offer() { if (windows().size > 1 && texts().contains("Register and get a bonus of up to 100 €")) { look("offer"); tap("#icon_view") } }
            fun visit(vararg taps: String, backs: Int = 1) {
                for (target in taps) { tap(target); offer() }
                look(taps.joinToString(" > "))
                repeat(backs) { back() }
                offer()
            }
            look("start")
            for (target in listOf("#p04_register_button", "#p04_login_button", "#search", "#favorites", "Get it", "#lines_block_live_more", "Add to coupon")) visit(target)
            visit("#p04_register_button", "E-mail")
            // The password recovery sheet closes by its own button; back then leaves the login.
            tap("#p04_login_button")
            tap("Forgot password?")
            look("password recovery")
            visit("#logo_image")
            visit("#navigation_button")
            // The side menu's rows by their ids: home shows some of their words too.
            val guestMenu = listOf("update", "promotions", "bonuses", "tournaments", "home", "live_categories", "pregame_games", "casino", "live_casino", "aviator", "mexican", "cyber_home", "faq", "support")
            for (row in guestMenu) visit("#navigation_button", "#${row}_btn")
            logIn()
            for (popup in listOf("#creatioButton", "#notificationPopupClose", "#firstImage")) tap(popup)
            look("logged in")
            visit("#navigation_button")
            visit("#navigation_button", "#drawerContainer")
            visit("#navigation_button", "#profile_btn", "Personal data", backs = 2)
            for (row in listOf("my_bets", "my_status")) visit("#navigation_button", "#${row}_btn")
        }
        assertEquals("", found.joinToString("\n"))
    }
}
