package app.match.broadcast2

import kotlinx.coroutines.flow.Flow as f_2
import callbacks.Dismissable

/**
 * Broadcast state and control over the match odds repository; also dismissable.
 */
interface BroadcastControl : Dismissable {

    fun isBroadcasting(): Boolean

    fun observeBroadcast(): f_2<Unit>

    fun pauseBroadcast()

    fun stopBroadcast()
}
