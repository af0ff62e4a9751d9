/*
 * Starts a request on the owner's session with its listener and a LocationResultConsumer that
 * wraps the given Deferred.
 */
package app.device

import android.location.Location

internal class ResultDispatcher(private val owner: RemoteConfigClient) : (Deferred<Location?>) -> Unit {
    override fun invoke(deferred: Deferred<Location?>) {
        owner.session.request(owner.listener, LocationResultConsumer(deferred))
    }
}
