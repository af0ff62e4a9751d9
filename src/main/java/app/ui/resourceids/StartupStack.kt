package app.ui.resourceids

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The callbacks registered at application start, kept in the order they were added.
 */
object StartupStack {
    private val callbacks = CopyOnWriteArrayList<StartupCallback>()

    fun addCallback(callback: StartupCallback) {
        callbacks.add(callback)
    }
}
