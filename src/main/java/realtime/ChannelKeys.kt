/*
 * Builds a key by joining the client tag and subscription string, e.g. "chat/room1".
 */
package realtime

object ChannelKeys {
    fun subscriptionKey(clientTag: String, subscriptionString: String) = String.format("%s/%s", clientTag, subscriptionString)
}
