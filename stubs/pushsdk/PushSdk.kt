// Stand-in for the marketing push SDK, which no registry serves: only the members the app calls.
// It keeps what the app hands it (setup, handlers, contact, push token, tracked links) and sends
// nothing anywhere.
package pushsdk

import android.app.Activity
import android.content.Intent
import pushcallback.CompletionListener
import pushconfig.PushConfig
import pushevents.EventHandler

object PushSdk {

    lateinit var config: PushConfig
        private set

    var contact: Pair<Int, String>? = null
        private set

    val inApp = Events()
    val push = Push()

    fun setup(config: PushConfig) {
        this.config = config
    }

    fun setContact(fieldId: Int, value: String) {
        contact = fieldId to value
        config.contactFieldId = fieldId
    }

    fun clearContact(listener: CompletionListener) {
        contact = null
        listener.onCompleted(null)
    }

    /** The links the app was opened with, as the SDK tracks them (it reports them to no one here). */
    val trackedLinks = mutableListOf<String>()

    fun trackDeepLink(activity: Activity, intent: Intent, listener: CompletionListener) {
        intent.data?.let { trackedLinks += it.toString() }
        listener.onCompleted(null)
    }

    class Events {
        var handler: EventHandler? = null
            private set

        fun setEventHandler(handler: EventHandler) {
            this.handler = handler
        }
    }

    class Push {
        var token: String? = null
            private set
        var notificationHandler: EventHandler? = null
            private set

        fun setNotificationEventHandler(handler: EventHandler) {
            notificationHandler = handler
        }

        fun setPushToken(token: String, listener: CompletionListener) {
            this.token = token
            listener.onCompleted(null)
        }

        fun clearPushToken(listener: CompletionListener) {
            token = null
            listener.onCompleted(null)
        }
    }
}
