/*
 * Declares the pagination operations for ticking, restarting, clearing and setting whether a next
 * page exists, plus read access to the current state.
 */
package app.pagination2

interface PaginationController {
    fun startTick()

    fun restart()

    fun setHasNextPage(hasNextPage: Boolean)

    fun clear()

    val state: PaginationState
}
