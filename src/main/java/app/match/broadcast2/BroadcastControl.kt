/*
 * Contract for checking, observing, pausing and stopping a match broadcast, which can also be
 * dismissed.
 */
package app.match.broadcast2

import kotlinx.coroutines.flow.Flow
import callbacks.Dismissable

interface BroadcastControl : Dismissable {

    fun isBroadcasting(): Boolean

    fun observeBroadcast(): Flow<Unit>

    fun pauseBroadcast()

    fun stopBroadcast()
}
