/*
 * Connection and channel subscription contract for a tagged realtime client that uses Centrifuge
 * listeners.
 */
package realtime

import io.github.centrifugal.centrifuge.SubscriptionEventListener

interface RealtimeClient {
    val tag: String
    fun connect(url: String, userToken: String)
    fun disconnect()
    fun isConnected(): Boolean
    fun subscribe(channel: String, listener: SubscriptionEventListener)
    fun unsubscribe(channel: String)
}
