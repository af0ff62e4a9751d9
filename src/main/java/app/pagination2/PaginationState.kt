/*
 * Holds the pagination flags as an immutable value; both default to false, so PaginationState()
 * gives the reset state.
 */
package app.pagination2

data class PaginationState(
    val loading: Boolean = false,
    val hasNextPage: Boolean = false
)
