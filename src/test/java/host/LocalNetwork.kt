package host

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import standin.server.AppServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * This machine's network as the app's settings name it: a setting that points at this machine's
 * port 8080 (`marketing_server_url`) reaches the server stand-in of the program that runs, as
 * through an HTTP proxy, so that test JVMs running side by side share no fixed port. Every other
 * address goes as the JVM's selector before it says. [Installer] makes it the JVM's proxy selector
 * before each test's Application starts (the app's HTTP clients take it when they are built).
 */
class LocalNetwork(private val before: ProxySelector?) : ProxySelector() {

    override fun select(uri: URI): List<Proxy> {
        val target = server
        if (target != null && uri.host in setOf("localhost", "127.0.0.1") && uri.port == SETTINGS_PORT) {
            val address = java.net.URL(target.url)
            return listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(address.host, address.port)))
        }
        return before?.select(uri) ?: listOf(Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {
        before?.connectFailed(uri, address, e)
    }

    class Installer : TestEnvironmentLifecyclePlugin {
        override fun onSetupApplicationState() {
            ProxySelector.getDefault().let { if (it !is LocalNetwork) ProxySelector.setDefault(LocalNetwork(it)) }
        }
    }

    companion object {
        const val SETTINGS_PORT = 8080

        /** The server stand-in of the program that runs (none between programs). */
        @Volatile
        var server: AppServer? = null
    }
}
