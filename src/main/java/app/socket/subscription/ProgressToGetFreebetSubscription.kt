package app.socket.subscription

import app.coroutines.FileSizeFormatter
import app.socket.parsing.ProgressToGetFreebetParser
import kotlinx.coroutines.flow.MutableSharedFlow
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import realtime.RealtimeClient

/**
 * Feeds dradalor progress updates through ProgressToGetFreebetParser into a shared
 * ProgressToGetFreebet flow.
 */
internal class ProgressToGetFreebetSubscription(
    subscriptionString: String,
    client: RealtimeClient,
    converter: ProgressToGetFreebetParser,
    flow: MutableSharedFlow<ProgressToGetFreebet>,
    fileSizeFormatter: FileSizeFormatter
) : SocketSubscription<ProgressToGetFreebet>(converter, flow, subscriptionString, client, fileSizeFormatter)
