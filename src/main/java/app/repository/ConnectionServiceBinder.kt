/*
 * Reports connectivity by binding to a local connection service while at least one collector
 * observes the flow. The service's listener callbacks are relayed into a shared flow. Binding
 * happens on the first collection. It is released on the last completion or when the system
 * disconnects the service. The one-shot checks delegate to context extension functions and need no
 * binding.
 */
package app.repository

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.coroutines.isConnected
import app.coroutines.isNetworkAvailable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration.Companion.milliseconds
import brarono.app.core.services.ConnectionService

class ConnectionServiceBinder(private val context: Context) : ConnectionMonitor {

  companion object {
    private const val CONNECTION_TIMEOUT_MS = 5_000L
  }

  private var service: ConnectionService? = null
  private var bound = false
  /**
   * Counts the active collections of the returned flow; the binding is kept while this is above
   * zero.
   */
  private var collectors = 0
  /**
   * With no replay, a value emitted while nobody collects is dropped. The one-slot buffer lets
   * tryEmit succeed without suspending for a slow collector, but a further value is lost while
   * that slot is full.
   */
  private val connectionState = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

  private val connectionListener = object : ConnectionService.ConnectionListener {
    override fun onConnectionChanged(connected: Boolean) {
      connectionState.tryEmit(connected)
    }
  }

  private val serviceConnection = object : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
      // The cast assumes an in-process binder and throws if any other binder arrives.
      service = (binder as ConnectionService.LocalBinder).getService()
      service?.addConnectionListener(connectionListener)
    }

    override fun onServiceDisconnected(name: ComponentName) {
      releaseService()
    }
  }

  /**
   * The first collection binds the service and the last one to end unbinds it, and the
   * returned flow only delivers events that arrive after it is collected.
   */
  override fun observeConnection(): Flow<Boolean> {
    val intent = Intent(context, ConnectionService::class.java)
    // timeout fails the flow with TimeoutCancellationException if five seconds pass without a
    // value, and the wait restarts after each value. That cancels the upstream, so onCompletion
    // still runs and lowers the count.
    return connectionState
      .onStart {
        // If bindService returns false, bound stays false and the next collection tries to bind
        // again.
        collectors++
        if (!bound) bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
      }
      .onCompletion { if (--collectors == 0) releaseService() }
      .timeout(CONNECTION_TIMEOUT_MS.milliseconds)
  }

  private fun releaseService() {
    // The flag is cleared before unbinding, so a second call returns early, for example a system
    // disconnect followed by the last completion.
    if (!bound) return
    bound = false
    service?.removeConnectionListener(connectionListener)
    service = null
    context.unbindService(serviceConnection)
  }

  override fun isNetworkAvailable(): Boolean {
    return context.isNetworkAvailable()
  }

  override fun isConnected(): Boolean {
    return context.isConnected()
  }
}
