/*
 * Starts the whole application under Robolectric from its manifest and follows it to the home
 * screen. It first checks the application class and the Koin setup. Then, inside program, it
 * checks that the main activity hosts the home fragment, that the version check request was
 * answered and that the sign-up and log-in texts are shown.
 */
package com.dorbenex.ads.mosbet

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.bootstrap.MainActivityIntentProvider
import home.HomeFragment
import host.program
import io.monolith.feature.main.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {

    @Test
    fun theProgramStartsFromItsManifestThroughTheLauncherToTheHomeScreen() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric built the manifest's application class, so its start-up code has already
        // run.
        assertTrue(application is BraronoApplication)
        // Koin runs with the start's module list: the main screen's own module answers.
        assertNotNull(GlobalContext.get().getOrNull<MainActivityIntentProvider>())

        program {
            // The launcher's steps answered by the server stand-in; then the home screen opens.
            val activity = front as MainActivity
            assertTrue(activity.supportFragmentManager.fragments.any { it is HomeFragment })
            // The log entry is matched by prefix, so the rest of the entry may vary.
            assertTrue(server.log.any { it.startsWith("GET /api/v1/apk/check_version.json 200") })
            // Filtering keeps screen order, so this also checks that Sign up comes before Log in
            // and that each appears once.
            assertEquals(listOf("Sign up", "Log in"), texts().filter { it == "Sign up" || it == "Log in" })
        }
    }
}
