/*
 * Contract a paged view implements so PagedLoader can request single pages.
 */
package paging

interface PagedView: PagingScrollListener {

    fun loadPage(page: Int, pageSize: Int, isFirstLoad: Boolean)

}
