package app.coroutines

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

private fun Context.activeNetworkCapabilities(): NetworkCapabilities? {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
    return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
}

/** True when the device has an active network that offers internet access. */
fun Context.isNetworkAvailable(): Boolean =
    activeNetworkCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

/** True when the active network has been checked to reach the internet. */
fun Context.isConnected(): Boolean =
    activeNetworkCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
