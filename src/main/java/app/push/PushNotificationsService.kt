package app.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.repository.TokenRepository
import brarono.app.R
import callbacks.RemoteMessageFilter
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/**
 * Receives the app's Firebase messages. Each message goes first to the RemoteMessageFilters that
 * Koin holds (support chat, marketing contact, script bridge); one that none of them accepts is
 * shown on the main notification channel, and its tap opens the app through the launch action and
 * data given to [init], with the message data as extras. A new token goes to the TokenRepository.
 */
class PushNotificationsService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        val repository = GlobalContext.getOrNull()?.getOrNull<TokenRepository>() ?: return
        runBlocking { repository.updateToken(token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val filters = GlobalContext.getOrNull()?.getAll<RemoteMessageFilter>().orEmpty()
        if (filters.any { it.accept(message) }) return
        show(this, message)
    }

    companion object {
        private var launchIntentAction: String = Intent.ACTION_VIEW
        private var launchIntentData: String = ""

        fun init(context: Context, launchIntentActionString: String, launchIntentDataString: String) {
            launchIntentAction = launchIntentActionString
            launchIntentData = launchIntentDataString
        }

        /**
         * A message without a title and a body shows nothing.
         */
        fun show(context: Context, message: RemoteMessage) {
            val title = message.notification?.title ?: message.data["title"]
            val body = message.notification?.body ?: message.data["body"]
            if (title == null && body == null) return
            val intent = Intent(launchIntentAction, Uri.parse(launchIntentData))
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            message.data.forEach { (key, value) -> intent.putExtra(key, value) }
            val id = (message.messageId ?: "$title$body").hashCode()
            val pendingIntent = PendingIntent.getActivity(
                context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = message.notification?.channelId ?: context.getString(R.string.notification_channel_id)
            val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_more)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
            val manager = NotificationManagerCompat.from(context)
            if (manager.areNotificationsEnabled()) manager.notify(id, notification)
        }
    }
}
