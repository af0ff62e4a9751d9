/*
 * Store that takes socket messages and exposes an UnsupportedState through non-null LiveData.
 */
package socket.state

import app.countdown.NonNullLiveData
import com.fensanix.sdk.model.pojo.socket.SocketMessage

interface UnsupportedStore {
    fun handleMessage(message: SocketMessage)

    val state: NonNullLiveData<UnsupportedState>
}
