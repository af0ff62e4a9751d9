package app.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a screen's state UI and its one-off signals SG. While paused, deferrable updates wait and
 * are applied in order on resume; plain updates always apply at once.
 */
interface StateStore<UI, SG> {
    val state: StateFlow<UI>

    val signals: Flow<SG>

    fun update(update: UI.() -> UI)

    /** A null result leaves the state as it is. */
    fun applyUpdate(update: UI.() -> UI?)

    fun updateOrDefer(update: UI.() -> UI)

    fun emitSignal(signal: SG)

    fun pause()

    fun resume()
}
