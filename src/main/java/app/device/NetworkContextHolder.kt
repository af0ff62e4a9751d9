package app.device

import android.content.Context
import android.net.ConnectivityManager

/**
 * The context that network reads run in, and its connectivity service when the device has one.
 */
internal class NetworkContextHolder(private val context: Context) {
    fun getContext(): Context = context

    fun getConnectivity(): ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
}

/** The app may not read the network state (ACCESS_NETWORK_STATE is not granted). */
internal object MissingNetworkStatePermission
