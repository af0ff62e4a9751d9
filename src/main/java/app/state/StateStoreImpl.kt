/*
 * Keeps the UI state in a MutableStateFlow and the signals in an unbounded channel. pause and
 * resume flip a flag under the lock of the deferred list. updateOrDefer queues its lambda while
 * the flag is set, and resume drains the queue in arrival order.
 */
package app.state

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class StateStoreImpl<UI, SG>(initUi: UI) : StateStore<UI, SG> {
    private val mutableState = MutableStateFlow(initUi)

    // A signal sent before anyone collects waits in the buffer, and each one reaches one collector once.
    private val signalChannel = Channel<SG>(Channel.UNLIMITED)

    private val deferred = ArrayList<UI.() -> UI>()

    private var paused = false

    override val state: StateFlow<UI> = mutableState.asStateFlow()

    override val signals: Flow<SG> = signalChannel.receiveAsFlow()

    override fun update(update: UI.() -> UI) = mutableState.update { it.update() }

    override fun applyUpdate(update: UI.() -> UI?) = mutableState.update { it.update() ?: it }

    override fun updateOrDefer(update: UI.() -> UI) {
        // The flag check and the enqueue share one lock with resume, so a lambda cannot be lost
        // between the copy and the clear.
        synchronized(deferred) {
            if (paused) {
                deferred.add(update)
                return
            }
        }
        update(update)
    }

    override fun emitSignal(signal: SG) {
        signalChannel.trySend(signal)
    }

    override fun pause() = synchronized(deferred) { paused = true }

    override fun resume() {
        val waiting = synchronized(deferred) {
            paused = false
            deferred.toList().also { deferred.clear() }
        }
        // These lambdas run outside the lock, each one on the state left by the one before it: two
        // queued increments of a counter at 0 leave it at 2.
        waiting.forEach { update(it) }
    }
}
