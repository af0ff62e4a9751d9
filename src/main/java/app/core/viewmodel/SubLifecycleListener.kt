/*
 * Lifecycle listener whose start and stop callbacks only defer to the base defaults.
 */
package app.core.viewmodel

interface SubLifecycleListener : LifecycleListener {

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
