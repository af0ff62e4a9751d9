/*
 * Binds SocketSubscription to UpdateMatchStatsObject, so payloads on the given channel are parsed
 * by UpdateMatchStatsParser and emitted into the supplied shared flow, adding no behaviour of its
 * own.
 */
package app.socket.subscription

import app.coroutines.FileSizeFormatter
import app.socket.parsing.UpdateMatchStatsParser
import kotlinx.coroutines.flow.MutableSharedFlow
import brarono.app.core.data.model.socket.updatematch.UpdateMatchStatsObject
import realtime.RealtimeClient

internal class UpdateMatchStatsSubscription(
    subscriptionString: String,
    client: RealtimeClient,
    converter: UpdateMatchStatsParser,
    flow: MutableSharedFlow<UpdateMatchStatsObject>,
    fileSizeFormatter: FileSizeFormatter
) : SocketSubscription<UpdateMatchStatsObject>(converter, flow, subscriptionString, client, fileSizeFormatter)
