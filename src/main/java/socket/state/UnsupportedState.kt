/*
 * State holding received unsupported socket messages, defaulting to an empty list.
 */
package socket.state

import com.fensanix.sdk.model.pojo.socket.SocketMessage
import java.util.Collections

data class UnsupportedState(
	val messages: List<SocketMessage> = Collections.emptyList()
)
