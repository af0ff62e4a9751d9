/*
 * Binds SocketSubscription to UpdateLineStats, so payloads on the given channel are parsed by
 * UpdateLineStatsParser and emitted into the supplied shared flow, without any extra behaviour.
 */
package app.socket.subscription

import app.coroutines.FileSizeFormatter
import app.socket.parsing.UpdateLineStatsParser
import kotlinx.coroutines.flow.MutableSharedFlow
import brarono.app.core.data.model.socket.updateline.UpdateLineStats
import realtime.RealtimeClient

internal class UpdateLineStatsSubscription(
    subscriptionString: String,
    client: RealtimeClient,
    converter: UpdateLineStatsParser,
    flow: MutableSharedFlow<UpdateLineStats>,
    fileSizeFormatter: FileSizeFormatter
) : SocketSubscription<UpdateLineStats>(converter, flow, subscriptionString, client, fileSizeFormatter)
