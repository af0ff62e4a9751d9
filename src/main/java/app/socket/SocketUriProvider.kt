/*
 * Builds the wss WebSocket URI from the stored chat settings. With a blank stored path, the URI is
 * /atom/appId:port, where the port falls back to the SDK widget id. A non-blank token is then
 * added as a query. Otherwise the stored path is appended directly after /atom.
 */
package app.socket

import sdk.SdkContext
import storage.ChatStorage
import java.net.URI

/**
 * Провайдер для создания WebSocket URI
 *
 */
class SocketUriProvider(
    private val sdkContext: SdkContext,
    private val storage: ChatStorage
) : SocketUriSource {

    override fun createUri(): URI {
        val path = storage.path()
        return if (path.isBlank()) {
            val port = storage.getWidgetId().ifBlank { sdkContext.getWidgetId() }
            URI.create("wss://${storage.host()}/atom/${storage.appId()}:$port${tokenQuery(storage.token())}")
        } else {
            URI.create("wss://${storage.host()}/atom$path")
        }
    }

    private fun tokenQuery(token: String): String =
        if (token.isBlank()) "" else "?token=$token"
}
