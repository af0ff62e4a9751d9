package app.core.viewmodel

/**
 * A screen that may take the back press itself (say, to close an open sheet) before the activity
 * goes back. Returns true when it took the press; by default it takes none.
 */
interface BackPressHandler {
    fun onBackPressed(): Boolean = false
}
