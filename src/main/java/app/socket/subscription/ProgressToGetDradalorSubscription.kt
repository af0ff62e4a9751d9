package app.socket.subscription

import app.coroutines.FileSizeFormatter
import app.socket.parsing.ProgressToGetDradalorParser
import kotlinx.coroutines.flow.MutableSharedFlow
import brarono.app.core.data.model.dradalor.ProgressToGetDradalor
import realtime.RealtimeClient

/**
 * Feeds dradalor progress updates through ProgressToGetDradalorParser into a shared
 * ProgressToGetDradalor flow.
 */
internal class ProgressToGetDradalorSubscription(
    subscriptionString: String,
    client: RealtimeClient,
    converter: ProgressToGetDradalorParser,
    flow: MutableSharedFlow<ProgressToGetDradalor>,
    fileSizeFormatter: FileSizeFormatter
) : SocketSubscription<ProgressToGetDradalor>(converter, flow, subscriptionString, client, fileSizeFormatter)
