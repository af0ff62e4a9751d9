package app.notification3

import android.app.Notification
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import app.constants.Logger
import app.push.PushData
import brarono.app.R
import sdk.SdkContext
import threading.Schedulers

/**
 * Shows the chat's text message pushes: the agent's name as the title and the message as the
 * text, in the app's notification channel. The push carries both in its args, name first.
 */
internal class Game(
    context: SdkContext,
    schedulers: Schedulers
) : AbstractNotifier<TextMessageArgs>(context, schedulers) {

    override fun getChannelId(): String = getContext().appContext.getString(R.string.notification_channel_id)

    /**
     * A push with fewer args than expected shows blanks rather than failing.
     */
    override fun buildArgs(data: PushData): TextMessageArgs = TextMessageArgs(
        name = data.notification.args.getOrNull(0).orEmpty(),
        message = data.notification.args.getOrNull(1).orEmpty()
    )

    override fun getNotificationId(): Int = NOTIFICATION_ID

    override fun buildNotification(args: TextMessageArgs): Notification = createBuilder()
        .setContentTitle(args.name)
        .setContentText(args.message)
        .build()

    override fun onChannelReady() {
        Logger.log("Notification channel \"${getChannelId()}\" is ready")
    }

    /**
     * A channel under the id, name and description the app's own channel has, in case that one is
     * not there yet; unlike the one BaseApplication makes at start, it keeps the default sound,
     * lights and vibration.
     */
    override fun createChannel() {
        val appContext = getContext().appContext
        val channel = NotificationChannelCompat.Builder(getChannelId(), NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName(appContext.getString(R.string.notification_channel_name))
            .setDescription(appContext.getString(R.string.notification_channel_description))
            .build()
        getNotificationManager().createNotificationChannel(channel)
    }

    private companion object {
        /** One id for all messages, so a new message replaces the one shown before. */
        const val NOTIFICATION_ID = 1
    }
}
