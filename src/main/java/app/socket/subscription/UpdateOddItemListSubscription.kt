/*
 * Binds SocketSubscription to a list of UpdateOddItem, with payloads parsed by UpdateOddsParser
 * and emitted into the supplied flow. It is declared the same way as UpdateOddItemSubscription.
 */
package app.socket.subscription

import app.coroutines.FileSizeFormatter
import app.socket.parsing.UpdateOddsParser
import kotlinx.coroutines.flow.MutableSharedFlow
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import realtime.RealtimeClient

internal class UpdateOddItemListSubscription(
    subscriptionString: String,
    client: RealtimeClient,
    converter: UpdateOddsParser,
    flow: MutableSharedFlow<List<UpdateOddItem>>,
    fileSizeFormatter: FileSizeFormatter
) : SocketSubscription<List<UpdateOddItem>>(converter, flow, subscriptionString, client, fileSizeFormatter)
