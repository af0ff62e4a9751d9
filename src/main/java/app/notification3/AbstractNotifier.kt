/*
 * Posts a push payload as a system notification, creating the notification channel first when the
 * platform needs one. On Android O and later, handle checks for the channel. If it is missing,
 * createChannel runs on the background scheduler and any failure is logged. Then onChannelReady
 * and the posting run on the main scheduler. Posting turns the payload into subclass arguments,
 * builds the notification from them and notifies under the subclass's id. Subclasses supply the
 * channel id, arguments, notification and channel creation, and createBuilder gives them a shared
 * base with icon, accent color and auto-cancel.
 */
package app.notification3

import android.app.Notification
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import sdk.SdkContext
import app.push.PushData
import push.dispatch.PushHandler
import threading.Schedulers
import app.constants.ColorIds
import app.constants.DrawableIds
import app.constants.Logger
import java.io.IOException

internal abstract class AbstractNotifier<P>(
    private val context: SdkContext,
    private val schedulers: Schedulers
) : PushHandler {

    /**
     * Built on first access, so nothing is looked up until a notifier needs the manager.
     */
    private val notificationManager: Lazy<NotificationManagerCompat> =
        lazy { NotificationManagerCompat.from(getContext().appContext) }

    override fun handle(data: PushData) {

        // Notification channels only exist from Android O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureChannel { notifyWithData(data) }
        } else {
            notifyWithData(data)
        }
    }

    protected fun getContext(): SdkContext {
        return context
    }

    abstract fun getChannelId(): String

    abstract fun buildArgs(data: PushData): P

    abstract fun getNotificationId(): Int

    abstract fun buildNotification(args: P): Notification

    abstract fun onChannelReady()

    @Throws(IOException::class)
    abstract fun createChannel()

    protected fun createBuilder(): NotificationCompat.Builder {
        val channelId = getChannelId()
        return NotificationCompat.Builder(context.appContext, channelId)
            .setSmallIcon(Logger.notificationStyle().smallIcon() ?: DrawableIds.defaultSmallIcon)
            .setColor(ContextCompat.getColor(context.appContext, Logger.notificationStyle().accentColor() ?: ColorIds.defaultColor))
            .setAutoCancel(true)
    }

    protected fun getNotificationManager(): NotificationManagerCompat {
        return notificationManager.value
    }

    // Notifications -------------------------------------------------------------------------------

    private fun channelExists(id: String): Boolean {
        return getNotificationManager().getNotificationChannel(id) != null
    }

    private fun ensureChannel(doAfterCreation: () -> Unit) {
        if (!channelExists(getChannelId())) {
            schedulers.background().execute { this.createChannelInBackground(doAfterCreation) }
        } else {
            doAfterCreation()
        }
    }

    private fun createChannelInBackground(doAfterCreation: () -> Unit) {
        try {
            createChannel()
        } catch (exception: Exception) {
            Logger.error(exception, "Notification channel creation error")
        }

        // This runs even when creation threw, so the notification is still attempted after a
        // logged failure.
        schedulers.main().execute { finishChannelSetup(doAfterCreation) }
    }

    private fun finishChannelSetup(doAfterCreation: () -> Unit) {
        // Notify that the channel is ready to be used.
        onChannelReady()

        doAfterCreation()
    }

    private fun notifyWithData(data: PushData) {
        val args = buildArgs(data)
        val notification = buildNotification(args)
        // Posting again under an id already in use replaces that earlier notification instead of
        // adding another.
        getNotificationManager().notify(getNotificationId(), notification)
    }
}
