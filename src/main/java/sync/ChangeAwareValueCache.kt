package sync

import app.core.common.ProfileTab
import cache.ValueCache
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A value cache that announces on the shared change flow, under its profile tab, each stored value
 * that differs from the one before.
 */
class ChangeAwareValueCache<T : Any>(
    private val changes: MutableSharedFlow<ProfileTab>,
    private val tab: ProfileTab,
) : ValueCache<T>() {

    override fun set(value: T) {
        val changed = get() != value
        super.set(value)
        if (changed) changes.tryEmit(tab)
    }
}
