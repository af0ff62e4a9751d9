package com.dorbenex.ads.mosbet

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import brarono.app.core.services.ConnectionService
import home.HomeFragment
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
import standin.server.AppServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {

    @Test
    fun theProgramStartsFromItsManifestThroughTheLauncherToTheHomeScreen() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(application is BraronoApplication)
        // Koin runs with the start's module list: the main screen's own module answers.
        assertNotNull(GlobalContext.get().getOrNull<MainActivityIntentProvider>())
        val serviceIntent = Intent(application, ConnectionService::class.java)
        val service = Robolectric.buildService(ConnectionService::class.java, serviceIntent).create().get()
        shadowOf(application).setComponentNameAndServiceForBindService(serviceIntent.component, service.onBind(serviceIntent))

        // The reserve mirror setting points at this machine, where the server stand-in answers.
        AppServer(port = 8765).use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.fragments.any { it is LauncherFragment<*> })

            // The launcher's steps answer on other threads; once all pass, the home screen opens.
            val deadline = System.currentTimeMillis() + 30_000
            while (activity.supportFragmentManager.fragments.none { it is HomeFragment } && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            assertTrue(activity.supportFragmentManager.fragments.any { it is HomeFragment })
        }
    }
}
