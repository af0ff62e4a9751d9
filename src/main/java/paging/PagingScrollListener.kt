/*
 * Forwards list scroll positions to the presenter, reducing dx and dy to one flag that is true if
 * either is nonzero.
 */
package paging

interface PagingScrollListener {

    fun onScrolled(
        visibleItems: Int,
        firstVisibleItemPosition: Int,
        totalItems: Int,
        dx: Int,
        dy: Int
    ) {
        val scrolled = dx != 0 || dy != 0
        presenter.onScrolled(visibleItems, firstVisibleItemPosition, totalItems, scrolled)
    }

    val presenter: PagingPresenter<*>
}
