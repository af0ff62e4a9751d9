package app.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.core.empty.BaseUiState
import app.core.screen.BaseLifecycleScreen
import app.state.StateStore
import app.state.StateStoreImpl

abstract class BaseViewModel<UI : BaseUiState, SG : Any>(
    initUi: UI,
    viewModelAssistant: BaseLifecycleScreen<UI, SG>? = null
) : ViewModel(), LifecycleEventObserver {
    private val stateHolder: StateStore<UI, SG> = StateStoreImpl<UI, SG>(initUi)

    val uiState = stateHolder.state
    val signals = stateHolder.signals

    /**
     * The state is both the receiver and the argument of [update], so `updateUi { copy(..) }` and
     * `updateUi { it.copy(..) }` both read.
     */
    protected fun updateUi(update: UI.(UI) -> UI) = stateHolder.update { update(this, this) }
    protected fun applyUiState(update: UI.() -> UI) = stateHolder.update(update)
    protected fun sendSignal(signal: SG) = stateHolder.emitSignal(signal)

    /**
     * Left empty, so lifecycle events are observed without any effect.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }


    /**
     * clearCache pauses the store, and deactivate resumes it.
     */
    open fun clearCache() = stateHolder.pause()

    open fun deactivate() = stateHolder.resume()

    /**
     * The update may return null; it gets the state both as its receiver and as its argument.
     */
    protected fun updateUiOnce(update: UI.(UI) -> UI?) {
        stateHolder.applyUpdate { update(this, this) }
    }

    /**
     * Calls updateOrDefer, which, judging by its name, may defer the update.
     */
    protected fun updateUiIfChanged(update: UI.() -> UI) {
        stateHolder.updateOrDefer(update)
    }
}
