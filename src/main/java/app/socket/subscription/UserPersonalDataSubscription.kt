/*
 * Binds SocketSubscription to UserPersonalData, so payloads on the given channel are parsed by
 * UserPersonalDataParser and emitted into the supplied shared flow, without extra behaviour.
 */
package app.socket.subscription

import app.coroutines.FileSizeFormatter
import app.socket.parsing.UserPersonalDataParser
import kotlinx.coroutines.flow.MutableSharedFlow
import brarono.app.core.data.model.socket.updateuser.UserPersonalData
import realtime.RealtimeClient

internal class UserPersonalDataSubscription(
    subscriptionString: String,
    client: RealtimeClient,
    converter: UserPersonalDataParser,
    flow: MutableSharedFlow<UserPersonalData>,
    fileSizeFormatter: FileSizeFormatter
) : SocketSubscription<UserPersonalData>(converter, flow, subscriptionString, client, fileSizeFormatter)
