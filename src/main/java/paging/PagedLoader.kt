/*
 * Page-number loader on top of PagingPresenter: each loadNext asks the bound view for the current
 * page, then advances the counter, so the next call requests the following page.
 */
package paging

class PagedLoader(private val pageSize: Int) : PagingPresenter<PagedView>() {

    private var page = 0

    override val isFirstPage: Boolean
        get() = page == 0

    override fun loadNext() {
        if (isEndReached || isLoading) {
            return
        }

        isLoading = true
        presenter?.loadPage(page, pageSize, isFirstLoad)
        page++
    }

    override fun onItemsLoaded(size: Int) {
        isLoading = false
        // A short page ends paging: with pageSize 20, 12 items stops it, while exactly 20 keeps it
        // open.
        isEndReached = size < pageSize
    }

    override fun reset() {
        super.reset()
        page = 0
    }


    private val isFirstLoad
        get() = !isStarted && page == 0



    companion object
}
