package app.constants

import timber.log.Timber

/**
 * Log of the chat, socket and push code, written through Timber under one tag, with the look that
 * this code gives its texts and notifications (null values mean the app's defaults).
 */
object Logger {

    private const val TAG = "Sdk"

    /** Text settings of the chat list; a null text id means the default text. */
    class Config(private val textResId: Int? = null) {
        fun getTextResId(): Int? = textResId
    }

    /** Notification look; a null icon or colour means the default one. */
    class NotificationStyle(private val smallIcon: Int? = null, private val accentColor: Int? = null) {
        fun smallIcon(): Int? = smallIcon
        fun accentColor(): Int? = accentColor
    }

    private val config = Config()

    private val notificationStyle = NotificationStyle()

    fun config(): Config = config

    fun notificationStyle(): NotificationStyle = notificationStyle

    fun log(message: String) = Timber.tag(TAG).d(message)

    fun log(throwable: Throwable, message: String) = Timber.tag(TAG).d(throwable, message)

    fun e(message: String) = Timber.tag(TAG).e(message)

    fun warn(message: String) = Timber.tag(TAG).w(message)

    fun warning(message: String) = Timber.tag(TAG).w(message)

    fun error(throwable: Throwable, message: String) = Timber.tag(TAG).e(throwable, message)

    fun logError(throwable: Throwable) = Timber.tag(TAG).e(throwable)
}
