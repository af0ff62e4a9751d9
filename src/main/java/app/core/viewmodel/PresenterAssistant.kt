/*
 * Per-presenter holder: attach sets the class tag, view state and coroutine scope, which are
 * lateinit and throw if read before attach. start, resume, pause and destroy pass the matching
 * callback to each registered listener in the order the listeners were added.
 */
package app.core.viewmodel

import kotlinx.coroutines.CoroutineScope

class PresenterAssistant<V : Any> {

    lateinit var presenterClassTag: String
    lateinit var viewState: V
    lateinit var presenterScope: CoroutineScope

    private val listeners = mutableListOf<LifecycleListener>()

    fun attach(classTag: String, viewState: V, presenterScope: CoroutineScope) {
        this.presenterClassTag = classTag
        this.viewState = viewState
        this.presenterScope = presenterScope
    }

    fun start() {
        listeners.forEach { it.onStart() }
    }

    fun resume() {
        listeners.forEach { it.onResume() }
    }

    fun pause() {
        listeners.forEach { it.onPause() }
    }

    /**
     * Listeners get onStop from destroy, and the list is then cleared, so later calls reach no
     * listener.
     */
    fun destroy() {
        listeners.forEach { it.onStop() }
        listeners.clear()
    }

    fun addListener(listener: LifecycleListener) {
        listeners.add(listener)
    }
}
