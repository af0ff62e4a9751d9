// Stand-in for the marketing push SDK, which no registry serves: only the members the app calls.
package pushservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage

/**
 * Takes the SDK's own pushes: a message whose data holds a "push:payload" is shown as a
 * notification (the message's "title" and "body") and counts as handled; its tap hands the payload
 * to the notification handler ([PushOpenActivity]). Any other message is left to the app.
 */
object PushMessageHandler {

    private const val CHANNEL = "push_sdk"

    fun handleMessage(context: Context, message: RemoteMessage): Boolean {
        val payload = message.data["push:payload"] ?: return false
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val id = payload.hashCode()
        val open = Intent(context, PushOpenActivity::class.java).putExtra(PushOpenActivity.EXTRA_PAYLOAD, payload)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(message.data["title"])
            .setContentText(message.data["body"])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        if (manager.areNotificationsEnabled()) manager.notify(id, notification)
        return true
    }
}
