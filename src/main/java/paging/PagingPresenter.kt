/*
 * Shared paging state for list screens: a subclass implements loadNext, the bound view reports
 * scroll positions through onScrolled, and results come back through onItemsLoaded or markEnd. The
 * isLoading and isEndReached flags hold off further loads while one runs or after the last page.
 */
package paging

import kotlin.math.abs

abstract class PagingPresenter<out PVM : PagingScrollListener> {

    protected var isStarted = false
        private set
    protected var isLoading = false
    protected var isEndReached = false
    private var viewModel: @UnsafeVariance PVM? = null
    private var prefetchDistance = 5

    /**
     * bind view
     */
    fun bind(viewModel: @UnsafeVariance PVM) {
        setViewModel(viewModel)
        loadNext()
    }

    protected abstract fun loadNext()

    abstract val isFirstPage: Boolean

    protected open fun reset() {
        isLoading = false
        isEndReached = false
    }

    protected open val presenter: @UnsafeVariance PVM?
        get() = viewModel

    abstract fun onItemsLoaded(size: Int)

    fun onScrolled(
        visibleItems: Int,
        firstVisibleItemPosition: Int,
        totalItems: Int,
        scrolled: Boolean
    ) {
        // Load when close to the end of the list, or when all items fit on screen without scrolling
        if (isEndReached || isLoading ||
            firstVisibleItemPosition + visibleItems < totalItems - abs(prefetchDistance)
        ) {
            // A blocked or distant position still loads when nothing scrolled and every item is
            // visible, e.g. 4 visible of 4 total with dx and dy both 0.
            if (scrolled || visibleItems != totalItems) {
                return
            }
        }
        // Otherwise reached near the end: first 10 plus visible 5 gives 15, which is not below 20
        // minus 5, so it loads.
        loadNext()
    }

    fun markEnd() {
        isLoading = false
        isEndReached = true
    }

    protected open fun setViewModel(viewModel: @UnsafeVariance PVM) {
        this.viewModel = viewModel
    }

    fun start() {
        // reset runs before the first load so flags and any subclass counter start over.
        reset()
        isStarted = true
        loadNext()
    }

    companion object
}
