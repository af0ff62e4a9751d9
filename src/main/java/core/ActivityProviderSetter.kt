package core

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Holds the way to reach the current activity; the host sets it, and the implementer reads it
 * each time it needs an activity to show something on.
 */
interface ActivityProviderSetter {
    var activityProvider: () -> WeakReference<Activity>
}
