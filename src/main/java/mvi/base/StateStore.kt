/*
 * Holds one state value and publishes it through a non-null LiveData. Subclasses describe an
 * update as a StateUpdater block: updateStateAsync runs it on the default executor, and
 * updateStateInRepositoryThread runs it on the named executor after an optional delay. applyUpdate
 * is synchronized, so updates from both executors read and replace the state one at a time. An
 * update needs a transform; an optional condition can skip it, and an optional side effect sees
 * the new state before it is stored.
 */
package mvi.base

import logging.Logger
import app.countdown.NonNullLiveData
import threading.Schedulers

abstract class StateStore<STATE : Any>(
    schedulers: Schedulers,
    name: String,
    initialState: STATE
) : BaseDispatcher(schedulers, name) {

    private var state: STATE = initialState

    private val stateHolder: NonNullLiveData<STATE> = NonNullLiveData(state)

    protected fun getState(): STATE = state

    protected fun getStateHolder(): NonNullLiveData<STATE> = stateHolder

    protected fun updateStateAsync(handler: StateUpdater<STATE>.() -> Unit) {
        execute {
            applyUpdate(handler)
        }
    }

    protected fun updateStateInRepositoryThread(delay: Long = 0, handler: StateUpdater<STATE>.() -> Unit) {
        executeDelayed(delay) {
            applyUpdate(handler)
        }
    }

    @Synchronized
    private fun applyUpdate(handler: StateUpdater<STATE>.() -> Unit) {
        val updater = StateUpdater<STATE>(state)
        handler(updater)
        // A false condition yields (false, null), so neither the field nor the LiveData changes.
        val (shouldUpdate, result) = updater.evaluate()
        if (shouldUpdate && result != null) {
            updateState(result)
        }
    }

    private fun updateState(state: STATE) {
        Logger.e("Update state to $state")
        this.state = state
        stateHolder.value = state
    }

    class StateUpdater<STATE>(
        private val currentState: STATE
    ) {
        private var condition: ((STATE) -> Boolean)? = null
        private var transform: ((STATE) -> STATE)? = null
        private var sideEffect: ((STATE) -> Unit)? = null

        fun withSideEffect(call: (STATE) -> Unit): StateUpdater<STATE> {
            this.sideEffect = call
            return this
        }

        fun withCondition(call: (STATE) -> Boolean): StateUpdater<STATE> {
            this.condition = call
            return this
        }

        fun evaluate(): Pair<Boolean, STATE?> {
            // Only an explicit false skips the update; with no condition, the safe call gives
            // null, which is not false, so the transform runs.
            return if (condition?.invoke(currentState) == false) {
                false to null
            } else {
                // A block that never calls withTransform throws here, inside the executor task.
                val result = (transform
                    ?: throw IllegalArgumentException("You need to implement transform method"))
                    .invoke(currentState)
                sideEffect?.invoke(result)
                true to result
            }
        }

        fun withTransform(call: (STATE) -> STATE): StateUpdater<STATE> {
            this.transform = call
            return this
        }
    }
}
