/*
 * Holds connection state in a CountdownLiveData: setState forwards to it, and getState returns
 * that same object typed as LiveData.
 */
package app.connection

import androidx.lifecycle.LiveData
import app.countdown.CountdownLiveData

public class StateStoreImpl : StateStore {
    private val state: CountdownLiveData = CountdownLiveData()

    override fun setState(state: ConnectionState) {
        this.state.setState(state)
    }

    override fun getState(): LiveData<ConnectionState> {
        return state
    }
}
