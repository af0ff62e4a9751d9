package app.socket.subscription

import app.coroutines.FileSizeFormatter
import app.socket.parsing.SyreFenParser
import kotlinx.coroutines.flow.MutableSharedFlow
import brarono.app.core.data.model.daily.SyreFen
import realtime.RealtimeClient

/**
 * Feeds daily express updates from its channel through SyreFenParser into a shared
 * SyreFen flow.
 */
internal class SyreFenSubscription(
    subscriptionString: String,
    client: RealtimeClient,
    converter: SyreFenParser,
    flow: MutableSharedFlow<SyreFen>,
    fileSizeFormatter: FileSizeFormatter,
) : SocketSubscription<SyreFen>(converter, flow, subscriptionString, client, fileSizeFormatter)
