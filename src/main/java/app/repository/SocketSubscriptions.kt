/*
 * Declares a narrow subscribe and unsubscribe contract keyed by a client tag string.
 */
package app.repository

interface SocketSubscriptions {
    fun subscribe(clientTag: String)
    fun unsubscribe(clientTag: String)
}
