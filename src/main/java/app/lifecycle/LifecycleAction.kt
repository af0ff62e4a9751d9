/*
 * Defines an action run in a lifecycle phase; the phase priority, CREATE 0 or RESUME 1000, is
 * added to the action's own when sorting.
 */
package app.lifecycle

import android.app.Activity

interface LifecycleAction {

    fun getPriority(): Int
    fun getPhase(): LifecyclePhase
    fun isRepeatable(): Boolean
    fun perform(activity: Activity?)

    enum class LifecyclePhase(private val priority: Int) {
        CREATE(0),
        RESUME(1000),
        ;

        fun getPriority(): Int = priority
    }
}
