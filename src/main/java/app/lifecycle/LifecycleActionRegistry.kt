/*
 * Holds fixed and pending lifecycle actions, and both methods do their work inside blocks posted
 * to the HandlerHolder's handler. register queues an action and, if an activity is current, runs
 * and clears the whole queue; dispatch runs the actions of the given phases by order.
 */
package app.lifecycle

import android.app.Activity
import app.lifecycle.LifecycleAction.LifecyclePhase
import concurrency.HandlerHolder
import provider.ActivityProvider

open class LifecycleActionRegistry(
    open val concurrentHandlerHolder: HandlerHolder,
    open val currentActivityProvider: ActivityProvider,
    open val lifecycleActions: MutableList<LifecycleAction>,
) {

    open val pendingActions: MutableList<LifecycleAction> = mutableListOf()

    open fun register(activityLifecycleAction: LifecycleAction) {
        concurrentHandlerHolder.requireHandler().post {
            val activity = currentActivityProvider.get()
            pendingActions.add(activityLifecycleAction)
            // Without a current activity the action waits for the next one
            if (activity != null) {
                pendingActions.forEach { action ->
                    action.perform(activity)
                }
                pendingActions.clear()
            }
        }
    }

    open fun dispatch(activity: Activity?, lifecycles: List<LifecyclePhase>) {
        // Example: RESUME actions with priorities 5 and 3 get orders 1005 and 1003, so the
        // priority-3 one runs first.
        concurrentHandlerHolder.requireHandler().post {
            (lifecycleActions + pendingActions).filter { action ->
                action.getPhase() in lifecycles
            }.sortedBy { it.order }.forEach { actionToRemove ->
                actionToRemove.perform(activity)
                // Removed after one run; the loop walks a new list built by +, so removing from
                // the source lists during it is allowed.
                if (!actionToRemove.isRepeatable()) {
                    lifecycleActions.remove(actionToRemove)
                    pendingActions.remove(actionToRemove)
                }
            }
        }
    }
}
