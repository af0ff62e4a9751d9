package com.dorbenex.ads.mosbet

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.monolith.feature.main.presentation.MainActivity
import app.bootstrap.MainActivityIntentProvider
import launcher.LauncherFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {

    @Test
    fun theProgramStartsFromItsManifestToTheLauncher() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(application is BraronoApplication)
        // Koin runs with the start's module list: the main screen's own module answers.
        assertNotNull(GlobalContext.get().getOrNull<MainActivityIntentProvider>())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is LauncherFragment<*> })
    }
}
