package jobs.b

import androidx.appcompat.widget.SwitchCompat
import app.preferences.ThemePrefs
import brarono.app.R
import host.logIn
import host.program
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** Job 20: the side menu switches the app's language (the other locale's texts come from the server); the profile, the theme. */
@RunWith(RobolectricTestRunner::class)
class LanguageJobTest {

    // The app sets the process's default locale to its language; the next tests start in the JVM's own.
    private val jvmLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(jvmLocale)

    @Test
    fun choosingGermanShowsTheGermanTextsOfTheServer() = program {
        tap("#navigation_button")
        tap("English")
        tap("Deutsch")
        assertEquals(listOf("de"), server.data.platform.localeChanges)
        // The app starts again in German; the side menu's first-deposit offer is the server's German text.
        tap("#navigation_button")
        assertTrue(shows("250 Freispiele") && shows("Deutsch"))
    }

    @Test
    fun aNewDeviceLanguageShowsItsOwnTextsAtTheNextStart() = program {
        // No language is chosen in the app: it follows the device's, first English, then German.
        tap("#navigation_button")
        assertTrue(shows("250 free spins"))
        RuntimeEnvironment.setQualifiers("de-rDE")
        restart()
        tap("#navigation_button")
        assertTrue(shows("250 Freispiele"))
    }

    @Test
    fun theDarkThemeSwitchSavesTheOtherThemeAndOpensTheProfileAgainInIt() = program {
        logIn()
        tap("#navigation_button")
        tap("Profile")
        // The switch follows the saved theme: the first start's light one.
        val switch = { front.findViewById<SwitchCompat>(R.id.toggleSwitch) }
        assertFalse(switch().isChecked)
        tap("#toggleSwitch")
        // The app starts again in the theme it saved, on the profile.
        assertEquals("dark", ThemePrefs(application).getAppTheme())
        assertTrue(shows("Dark theme") && shows("Log out") && switch().isChecked)
        tap("#toggleSwitch")
        assertEquals("light", ThemePrefs(application).getAppTheme())
        assertFalse(switch().isChecked)
    }
}
