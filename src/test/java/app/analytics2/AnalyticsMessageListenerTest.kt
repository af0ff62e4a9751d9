/*
 * Checks that AnalyticsMessageListener passes each message to one of two receivers by the "_o"
 * origin in its params bundle, and how it treats messages with no name or no params.
 */
package app.analytics2

import android.os.Bundle
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsMessageListenerTest {

    private val crashlyticsEvents = mutableListOf<Pair<String, Bundle>>()
    private val otherEvents = mutableListOf<Pair<String, Bundle>>()
    private val listener = AnalyticsMessageListener().apply {
        setCrashlyticsListener(AnalyticsEventReceiver { name, params -> crashlyticsEvents += name to params })
        setOtherListener(AnalyticsEventReceiver { name, params -> otherEvents += name to params })
    }

    /**
     * Builds a message the way the listener reads it: the event name under "name" and a nested
     * "params" bundle with the origin under "_o"; a null argument leaves that key out.
     */
    private fun message(name: String?, origin: String?) = Bundle().apply {
        if (name != null) putString("name", name)
        if (origin != null) putBundle("params", Bundle().apply { putString("_o", origin) })
    }

    @Test
    fun eventsOfCrashlyticsOriginGoToCrashlyticsAndTheRestElsewhere() {
        // Origin "clx" goes to the Crashlytics receiver, while "app" stands for any other origin.
        listener.onMessageTriggered(1, message("_ae", "clx"))
        listener.onMessageTriggered(1, message("purchase", "app"))

        assertEquals(listOf("_ae"), crashlyticsEvents.map { it.first })
        assertEquals(listOf("purchase"), otherEvents.map { it.first })
    }

    @Test
    fun messagesWithoutNameAreDroppedAndMissingParamsBecomeEmpty() {
        listener.onMessageTriggered(1, null)
        listener.onMessageTriggered(1, message(null, "clx"))
        // A named message without params is still delivered, with an empty bundle, and to the
        // other receiver because it has no "clx" origin.
        listener.onMessageTriggered(1, message("open", null))

        assertTrue(crashlyticsEvents.isEmpty())
        assertEquals("open", otherEvents.single().first)
        assertTrue(otherEvents.single().second.isEmpty)
    }
}
