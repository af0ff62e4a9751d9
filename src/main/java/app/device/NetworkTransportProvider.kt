/*
 * Reports whether the active network has a VPN transport, or returns an Err when the network-state
 * permission is not granted.
 */
package app.device

import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

internal class NetworkTransportProvider(
  private val context: NetworkContextHolder,
) : () -> AbstractBaseRecord {

  override fun invoke(): AbstractBaseRecord =
    if (ContextCompat
        .checkSelfPermission(
          this.context.getContext(),
          "android.permission.ACCESS_NETWORK_STATE",
        ) != PackageManager.PERMISSION_GRANTED
    ) {
      Err(MissingNetworkStatePermission)
    } else {
      // A missing connectivity service, active network or capabilities object throws here rather
      // than producing an Err.
      val network = this.context.getConnectivity()!!.activeNetwork
      val networkCapabilities = this.context.getConnectivity()!!.getNetworkCapabilities(
        network!!,
      )
      OkResult(
        networkCapabilities!!
          .hasTransport(NetworkCapabilities.TRANSPORT_VPN),
      )
    }

}
