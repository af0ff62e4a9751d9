/*
 * Contract for handling one push message, registered per key in the dispatcher's map.
 */
package push.dispatch

import app.push.PushData

interface PushHandler {
    fun handle(data: PushData)
}
