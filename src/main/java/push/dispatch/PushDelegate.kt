/*
 * Contract for a component that accepts a single push message.
 */
package push.dispatch

import app.push.PushData

interface PushDelegate {
    fun handle(data: PushData)
}
