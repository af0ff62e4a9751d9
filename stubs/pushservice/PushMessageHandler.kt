// Stand-in for the marketing push SDK, which no registry serves: only the members the app calls.
package pushservice

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import pushsdk.PushSdk

/**
 * Takes the SDK's own pushes: a message whose data holds a "push:payload" goes to the notification
 * handler as that event and counts as handled; any other message is left to the app.
 */
object PushMessageHandler {

    fun handleMessage(context: Context, message: RemoteMessage): Boolean {
        val payload = message.data["push:payload"] ?: return false
        PushSdk.push.notificationHandler?.handleEvent(context, "push:payload", JSONObject(payload))
        return true
    }
}
