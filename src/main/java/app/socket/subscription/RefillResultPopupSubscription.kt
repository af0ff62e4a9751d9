/*
 * Binds SocketSubscription to RefillResultPopup: payloads published on the given channel string
 * are parsed by RefillResultPopupParser and emitted into the supplied shared flow, with no
 * behaviour added.
 */
package app.socket.subscription

import app.coroutines.FileSizeFormatter
import app.socket.parsing.RefillResultPopupParser
import kotlinx.coroutines.flow.MutableSharedFlow
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import realtime.RealtimeClient

internal class RefillResultPopupSubscription(
    subscriptionString: String,
    client: RealtimeClient,
    converter: RefillResultPopupParser,
    flow: MutableSharedFlow<RefillResultPopup>,
    fileSizeFormatter: FileSizeFormatter
) : SocketSubscription<RefillResultPopup>(converter, flow, subscriptionString, client, fileSizeFormatter)
