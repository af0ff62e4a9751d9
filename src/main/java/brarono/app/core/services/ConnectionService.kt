package brarono.app.core.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Binder
import android.os.IBinder
import app.coroutines.isNetworkAvailable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A bound service that watches the device's connectivity and tells its listeners each time the
 * network comes or goes; a listener that is added hears the current state at once.
 */
class ConnectionService : Service() {

    interface ConnectionListener {
        fun onConnectionChanged(connected: Boolean)
    }

    inner class LocalBinder : Binder() {
        fun getService(): ConnectionService = this@ConnectionService
    }

    private val binder = LocalBinder()
    private val listeners = CopyOnWriteArraySet<ConnectionListener>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = notifyListeners(true)

        // Another network may still be up when one is lost.
        override fun onLost(network: Network) = notifyListeners(isNetworkAvailable())
    }

    private val connectivityManager: ConnectivityManager
        get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun onCreate() {
        super.onCreate()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        listeners.clear()
        super.onDestroy()
    }

    fun addConnectionListener(listener: ConnectionListener) {
        listeners.add(listener)
        listener.onConnectionChanged(isNetworkAvailable())
    }

    fun removeConnectionListener(listener: ConnectionListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners(connected: Boolean) {
        listeners.forEach { it.onConnectionChanged(connected) }
    }
}
