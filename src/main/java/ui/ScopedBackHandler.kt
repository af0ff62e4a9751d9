package ui

/**
 * A screen part that can take the back press itself: true when it did, false to let the next
 * handler take it.
 */
interface ScopedBackHandler {
    fun handleBackPress(): Boolean
}
