/*
 * Contract for writing a ConnectionState and observing the latest one as LiveData.
 */
package app.connection

import androidx.lifecycle.LiveData

public interface StateStore {
    public fun setState(state: ConnectionState)

    public fun getState(): LiveData<ConnectionState>
}
