/*
 * Checks which Timber priority each Logger entry point uses, by planting a tree that records every
 * line it receives.
 */
package app.logging

import android.util.Log
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import timber.log.Timber

class LoggerTest {

    private val lines = mutableListOf<Pair<Int, String>>()

    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // For a throwable, its message is recorded in place of the log message, which is how
            // Logger.e(IllegalStateException("boom")) shows up as "boom".
            lines += priority to (t?.message ?: message)
        }
    }

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun reporterLinesReachCrashReportsWhilePlainLogsStayDebug() {
        Timber.plant(tree)
        Logger.log("plain")
        Logger.reporter.log("breadcrumb")
        Logger.e(IllegalStateException("boom"))
        Logger.instance.warn("careful")
        // Plain logs come out as DEBUG, reporter lines as INFO, errors as ERROR and warnings as
        // WARN, in the order they were called.
        assertEquals(
            listOf(Log.DEBUG to "plain", Log.INFO to "breadcrumb", Log.ERROR to "boom", Log.WARN to "careful"),
            lines
        )
    }
}
