package app.socket.subscription

import app.coroutines.FileSizeFormatter
import app.socket.parsing.DailyExpressParser
import kotlinx.coroutines.flow.MutableSharedFlow
import brarono.app.core.data.model.daily.DailyExpress
import realtime.RealtimeClient

/**
 * Feeds daily express updates from its channel through DailyExpressParser into a shared
 * DailyExpress flow.
 */
internal class DailyExpressSubscription(
    subscriptionString: String,
    client: RealtimeClient,
    converter: DailyExpressParser,
    flow: MutableSharedFlow<DailyExpress>,
    fileSizeFormatter: FileSizeFormatter,
) : SocketSubscription<DailyExpress>(converter, flow, subscriptionString, client, fileSizeFormatter)
