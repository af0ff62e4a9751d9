/*
 * Forwards each subscribe and unsubscribe call, tag unchanged, to SocketRepository, exposing only
 * that subset of it.
 */
package app.repository

class SocketSubscriptionsImpl(private val socketRepository: SocketRepository) : SocketSubscriptions {

    override fun subscribe(clientTag: String) {
        socketRepository.subscribe(clientTag)
    }

    override fun unsubscribe(clientTag: String) {
        socketRepository.unsubscribe(clientTag)
    }

}
