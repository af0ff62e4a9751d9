package jobs.b

import android.database.sqlite.SQLiteDatabase
import com.appsflyer.AppsFlyerProperties
import com.google.firebase.FirebaseApp
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.model.GBString
import host.eventually
import host.logIn
import host.program
import nordevex.NordeVex
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import standin.server.ServerData
import java.io.File

/**
 * Job 17: the app's trackers hand screens and actions to Mixpanel and Firebase Analytics, the user to AppsFlyer and GrowthBook
 * (each SDK keeps them on the device; their servers are not here); a non-fatal and a crash reach
 * Crashlytics' recorder; traces time the start.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsJobTest {

    @Test
    fun screensAndActionsReachTheSdksAndANonFatalAndACrashReachCrashlytics() {
        val startedAt = System.currentTimeMillis() - 1_000
        program(ServerData().apply { shell.unavailable = true }) {
            // Firebase lives as long as the JVM here (a process on a device): Crashlytics keeps its
            // files under the context of the JVM's first start.
            val crashlytics = File(FirebaseApp.getInstance().applicationContext.filesDir, ".com.google.firebase.crashlytics.files.v2:${application.packageName}")
            fun recorded(type: String, exception: String) = crashlytics.walkTopDown().any { file ->
                file.isFile && file.lastModified() >= startedAt && file.readText().let { "\"type\":\"$type\"" in it && exception in it }
            }
            // The start's 503 is reported as a non-fatal.
            assertTrue(eventually { recorded("error", "ApplicationUnavailableException") })
            server.data.shell.unavailable = false
            tap("OK")
            logIn()
            tap("#lines_block_pregame_more")
            assertTrue(shows("Sport"))

            // Mixpanel's queue: the start, the login form's submit on its screen, the login under the user and his currency.
            // The first column of each row a query gives in an SDK's database.
            fun column(database: File, sql: String) = SQLiteDatabase.openDatabase(database.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery(sql, null).use { rows -> generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList() }
            }
            val mixpanel = column(application.getDatabasePath("mixpanel"), "select data from events").map(::JSONObject)
            fun mixpanel(event: String) = mixpanel.single { it.getString("event") == event }.getJSONObject("properties")
            assertEquals("", mixpanel("session_start").getString("screen_path"))
            assertEquals("LoginScreen", mixpanel("entrance_form_submit").getString("screen_path"))
            assertEquals(listOf("1001", "EUR"), listOf("distinct_id", "currency_code").map(mixpanel("log_in")::getString))

            // Firebase Analytics' own store (app measurement runs in the app's process): the tracker's start
            // and login events, under the user.
            val measurement = FirebaseApp.getInstance().applicationContext.getDatabasePath("google_app_measurement.db")
            assertTrue(eventually { column(measurement, "select name from raw_events").containsAll(listOf("Server_Connect_OK", "Login_User_App")) })
            assertEquals(listOf("1001"), column(measurement, "select value from user_attributes where name = '_id'"))

            // AppsFlyer, GrowthBook and Crashlytics know the logged-in user.
            assertEquals("1001", AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID))
            val nordeVex = GlobalContext.get().get<NordeVex>()
            val growthBook = NordeVex::class.java.getDeclaredField("sdk").apply { isAccessible = true }.get(nordeVex) as GrowthBookSDK
            assertTrue("user_id=${GBString("1001")}" in growthBook.getGBContext().toString())
            assertTrue(crashlytics.walkTopDown().any { it.name == "user-data" && "\"userId\":\"1001\"" in it.readText() })

            // A crash: Crashlytics records it and the handlers hand it on to the platform's, with no failure of their own
            // (the host's logs it; a device's ends the process).
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("crash"))
            assertTrue(recorded("crash", "IllegalStateException"))

            // The performance stand-in logs each stopped trace with its time and attributes.
            assertTrue(ShadowLog.getLogsForTag("Trace").any { it.msg.startsWith("trace_from_start_to_show_main ") && "trace_status=" in it.msg })
        }
    }
}
