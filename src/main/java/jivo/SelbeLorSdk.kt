package jivo

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.push.PushData
import brarono.app.R
import com.fensanix.sdk.model.pojo.push.Notification
import com.fensanix.sdk.model.pojo.push.PushUser
import com.fensanix.sdk.support.builders.ContactInfo
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import jivo.notification.NotificationConfig

/**
 * Entry point of the support chat as the app drives it (support.selbelor.JivoRepositoryImpl): the
 * chat widget (channel) of the user's language, the user's token and contact details, the push
 * token, and the chat's push messages. A push of the chat carries its sender under "u" and its
 * text under "notification" (PushData); it is shown as a notification in the app's
 * [NotificationConfig], and every other push is left to the app.
 */
object SelbeLorSdk {

    private const val KEY_SENDER = "u"
    private const val KEY_NOTIFICATION = "notification"

    private val moshi = Moshi.Builder().build()

    private var appContext: Context? = null
    private var started = false
    private var config: NotificationConfig? = null

    var channelId: String = ""
        private set
    var userToken: String = ""
        private set
    var pushToken: String = ""
        private set
    var contactInfo: ContactInfo? = null
        private set

    fun init(context: Context, widgetId: String) {
        appContext = context.applicationContext
        channelId = widgetId
    }

    fun start() {
        started = appContext != null
    }

    fun setChannelId(widgetId: String) {
        channelId = widgetId
    }

    fun setPushToken(token: String) {
        pushToken = token
    }

    fun setUserToken(token: String) {
        userToken = token
    }

    fun setContactInfo(info: ContactInfo) {
        contactInfo = info
    }

    fun setPendingIntentProvider(pendingIntentProvider: NotificationConfig) {
        config = pendingIntentProvider
    }

    /**
     * Forgets the user: the next user starts a chat of their own.
     */
    fun reset() {
        userToken = ""
        contactInfo = null
    }

    /**
     * Reads the chat's push out of the message data; null for any other push.
     */
    private fun parse(data: Map<String, String>): PushData? {
        val sender = data[KEY_SENDER] ?: return null
        val notification = data[KEY_NOTIFICATION] ?: return null
        return try {
            val user = moshi.adapter(PushUser::class.java).fromJson(sender) ?: return null
            PushData(user, moshi.adapter(Notification::class.java).fromJson(notification) ?: return null)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * True when the message is the chat's: then it is shown here (once the chat is started) and
     * the app shows nothing more.
     */
    fun handleRemoteMessage(message: RemoteMessage): Boolean {
        val push = parse(message.data) ?: return false
        val context = appContext
        if (started && context != null) show(context, push)
        return true
    }

    @SuppressLint("MissingPermission")
    private fun show(context: Context, push: PushData) {
        val title = push.notification.args.getOrNull(0).orEmpty()
        val text = push.notification.args.getOrNull(1).orEmpty()
        val config = config
        val icon = config?.iconRes?.takeIf { runCatching { context.resources.getResourceTypeName(it) }.getOrNull() == "drawable" }
            ?: context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat
        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id))
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
        config?.let { builder.setColor(it.accentColor) }
        config?.pendingIntent?.let { builder.setContentIntent(it()) }
        val manager = NotificationManagerCompat.from(context)
        if (manager.areNotificationsEnabled()) manager.notify(push.u.user.hashCode(), builder.build())
    }
}
