/*
 * Holds one page of list items with its page index and total page count.
 */
package app.paging

import casino.display.ListItem

data class PagedItems(
    val items: List<ListItem>,
    val currentPage: Int,
    val pagesCount: Int
) {
    /**
     * The toString output names the value CasinoResponse rather than PagedItems.
     */
    override fun toString(): String =
        "CasinoResponse(items=$items, currentPage=$currentPage, pagesCount=$pagesCount)"
}
