/*
 * Fills a NotificationCompat builder from NotificationData in one chain and returns that same
 * builder. The decoded image becomes the large icon. The title and body are set as the collapsed
 * text and are repeated in BigTextStyle for the expanded view.
 */
package app.notification

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

object NotificationStyler : StylerBase() {

    fun applyStyle(
        builder: NotificationCompat.Builder,
        notificationData: NotificationData,
        image: Bitmap?,
        iconImage: Bitmap?
    ): NotificationCompat.Builder {
        return builder.setLargeIcon(image)
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.body).setBigContentTitle(notificationData.title))
    }
}
