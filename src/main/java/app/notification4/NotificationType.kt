/*
 * Known notification types keyed by wire name; in NotificationComparator, a lower priority sorts
 * earlier.
 */
package app.notification4

enum class NotificationType(typeName: String, priority: Int) {
    Popup("popup", 0),
    Notification("notification", 1),
    Announce("announce", 2),
    Promo("promo", 3);

    companion object {
        private val typesByName = entries.associateBy(NotificationType::typeName)

        /**
         * Returns null for unlisted names, and the comparator places those after known types.
         */
        fun fromName(value: String): NotificationType? = typesByName[value]
    }

    val typeName = typeName
    val priority = priority
}
