/*
 * Sorted notification set; entries that compare as zero under NotificationComparator are stored
 * once.
 */
package app.notification4

import brarono.app.core.data.model.notification.Notification
import java.util.TreeSet

internal class NotificationSet : TreeSet<Notification>(NotificationComparator())
