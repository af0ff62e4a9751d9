/*
 * Connects list scrolling and coroutine page loads to paging objects. bindScrollPagination passes
 * the visible range to a PagingScrollListener after every scroll. subscribeWithPagination wraps
 * subscribeAction so that the paginator learns each load's outcome before the caller's own
 * callbacks run.
 */
package app.pagination

import app.coroutines.subscribeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import paging.PagingPresenter
import paging.PagingScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

fun RecyclerView.bindScrollPagination(
    lm: LinearLayoutManager,
    paginationUiStateViewModel: PagingScrollListener
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            val pastVisibleItems = lm.findFirstVisibleItemPosition()
            val totalItemCount = lm.itemCount
            val lastVisibleItemPosition = lm.findLastVisibleItemPosition()
            // Both positions are inclusive, so first 3 and last 7 give 5 visible items.
            paginationUiStateViewModel.onScrolled(
                visibleItems = lastVisibleItemPosition - pastVisibleItems + 1,
                firstVisibleItemPosition = pastVisibleItems,
                totalItems = totalItemCount,
                dx = dx,
                dy = dy
            )
        }
    })
}

fun <T, LT : List<T>> CoroutineScope.subscribeWithPagination(
    doAction: suspend () -> LT,
    doOnStart: suspend () -> Unit = {},
    doOnEnd: suspend () -> Unit = {},
    paginator: PagingPresenter<*>,
    doOnError: (suspend (Throwable) -> Unit)? = null,
    attachErrorHandler: Boolean = false,
    attachLoaderHandlerForFirstPage: Boolean = false,
    doOnSuccess: (suspend (LT) -> Unit)? = null
): Job {
    // isFirstPage is read once, when this is called, so the loader is attached only if the request
    // starts on the first page.
    return subscribeAction(doAction = { doAction.invoke() },
        doOnStart = { doOnStart.invoke() },
        doOnEnd = { doOnEnd.invoke() },
        doOnError = {
            paginator.markEnd()
            doOnError?.invoke(it)
            Timber.e(it)
        },
        attachLoaderHandler = attachLoaderHandlerForFirstPage && paginator.isFirstPage,
        doOnSuccess = { list ->
            paginator.onItemsLoaded(list.size)
            doOnSuccess?.invoke(list)
        },
        attachErrorHandler = attachErrorHandler
    )
}
