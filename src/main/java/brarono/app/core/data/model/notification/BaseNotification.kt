package brarono.app.core.data.model.notification

/**
 * A notification shown to the user: a server Notification or a CreatioNotification. Closing one
 * marks it read or deletes it, by its kind.
 */
interface BaseNotification
