package push.dispatch

import push.PushData

/**
 * Entry point taking every push message before it is routed anywhere.
 */
interface PushDelegate {
    fun handle(data: PushData)
}
