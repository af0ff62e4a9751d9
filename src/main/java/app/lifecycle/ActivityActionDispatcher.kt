/*
 * Forwards two activity lifecycle callbacks to the registry: creation dispatches the CREATE phase
 * and resumption dispatches RESUME, each as a one-element list, and every other callback does
 * nothing. The registry runs the matched actions later on its handler, not inside the callback.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.lifecycle.LifecycleAction.LifecyclePhase

open class ActivityActionDispatcher(
    open val activityLifecycleActionRegistry: LifecycleActionRegistry,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityLifecycleActionRegistry.dispatch(activity, listOf(LifecyclePhase.CREATE))
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    override fun onActivityResumed(activity: Activity) {
        // Runs on every resume, so repeatable RESUME actions fire each time.
        activityLifecycleActionRegistry.dispatch(activity, listOf(LifecyclePhase.RESUME))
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
