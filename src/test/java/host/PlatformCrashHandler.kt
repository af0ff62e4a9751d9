package host

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The host's stand-in for the platform's default crash handler, which a device's runtime always has (there it logs
 * the crash and ends the process). It is set once, before the first test, so the handlers that the app chains over
 * it (its own and Crashlytics') hand each crash on to it, in every test of the JVM. It prints the crash as the JVM's
 * own default does.
 */
class PlatformCrashHandler : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, crash ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            crash.printStackTrace()
        }
    }
}
