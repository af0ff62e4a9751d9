package push.dispatch

import push.PushData

/**
 * Receives the push messages whose payload key it is registered under.
 */
interface PushHandler {
    fun handle(data: PushData)
}
