package jobs.a

import android.os.Environment
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData
import java.io.File
import java.util.zip.ZipFile

/** Job 8: the stand-in offers a newer version; the prompt, its changes, the APK's download. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    @Test
    fun theOfferedVersionIsPromptedAndItsApkDownloadedFromTheStandIn() {
        val data = ServerData().apply {
            shell.latestVersion = "1.2.0"
            shell.versionDescription = "Cash-out for express bets"
        }
        program(data) {
            tap("#navigation_button")
            tap("Update the app")
            assertTrue(shows("v.1.2.0"))
            tap("#newVersionUpdateList")
            assertTrue(shows("Cash-out for express bets"))
            back()
            tap("#newVersionUpdate")
            tap("OK")
            assertTrue(server.log.contains("GET /static/app.apk 200"))
            wait(1.0) // the service reports the download's progress every half second
            assertTrue(shows("100%"))
            // The download completed: the APK goes to the device's package installer.
            assertEquals("application/vnd.android.package-archive", outside.single().type)
            val apk = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "brarono-1.2.0.apk")
            ZipFile(apk).use { assertEquals("1.2.0", it.getInputStream(it.getEntry("version.txt")).reader().readText()) }
        }
    }
}
