/*
 * Keeps the ActivityHolder pointing at the activity that is currently resumed: resuming stores it,
 * pausing clears it, and other callbacks are ignored.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import storage.ActivityHolder

open class CurrentActivityTracker(
    private val currentActivityProvider: ActivityHolder<Activity>,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }

    override fun onActivityPaused(activity: Activity) {
        // Identity check: the holder is cleared only if the pausing activity is still the stored
        // one, so a newer activity stored by a later resume is kept.
        if (currentActivityProvider.get() === activity) {
            currentActivityProvider.set(null)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityProvider.set(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        // no-op
    }
}
