/*
 * Checks CentrifugeRealtimeClient with no server listening. isConnected turns true once a
 * subscription is held and false after the last one goes, whatever the socket does.
 */
package realtime

import io.github.centrifugal.centrifuge.SubscriptionEventListener
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CentrifugeRealtimeClientTest {

    private val client = CentrifugeRealtimeClient("odds", "ws://localhost:1/connection/websocket")
    private val listener = object : SubscriptionEventListener() {}

    @Test(expected = UninitializedPropertyAccessException::class)
    fun subscribeBeforeConnectFails() {
        // The client is set up only by connect, so subscribing first throws
        // UninitializedPropertyAccessException.
        client.subscribe("line:1", listener)
    }

    @Test
    fun subscriptionsDecideConnectedAndSurviveAUrlChange() {
        client.connect("ws://localhost:1/connection/websocket", "token")
        assertFalse(client.isConnected())

        client.subscribe("line:1", listener)
        client.subscribe("line:1", listener) // a duplicate is only logged
        assertTrue(client.isConnected())

        // Reconnecting to another URL keeps the line:1 subscription, so the client still reports
        // connected.
        client.connect("ws://localhost:2/connection/websocket", "token")
        assertTrue(client.isConnected())

        // Unsubscribing a channel that was never subscribed changes nothing.
        client.unsubscribe("unknown")
        assertTrue(client.isConnected())
        client.unsubscribe("line:1")
        assertFalse(client.isConnected())
        client.disconnect()
    }
}
