/*
 * Routes each push message to the handler registered for its notification key, or logs warnings
 * when there is none.
 */
package push.dispatch

import app.push.PushData
import app.constants.Logger

class PushDispatcher(
    private val delegates: Map<String, PushHandler>
): PushDelegate {
    override fun handle(data: PushData) {
        Logger.log("Push message \"$data\"")
        // `handle` returns Unit, never null, so the warning branch runs only when the key has no
        // map entry.
        delegates[data.notification.key]?.handle(data) ?: with(Logger) {
            warn("There is no delegate to handle push message")
            warn(" --> key=${data.notification.key}")
        }
    }
}
