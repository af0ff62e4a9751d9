/*
 * Presenter lifecycle callbacks with empty defaults, so implementers override only the callbacks
 * they need.
 */
package app.core.viewmodel

interface LifecycleListener {

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}
}
