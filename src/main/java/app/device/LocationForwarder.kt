/*
 * Completes a Deferred with each location it receives, passing the value straight through.
 */
package app.device

import android.location.Location

internal class LocationForwarder(private val listener: Deferred) : (Location) -> Unit {
    override fun invoke(location: Location) {
        listener.complete(location)
    }
}
