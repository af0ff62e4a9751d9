/*
 * Screen whose only argument, isCyber, is forwarded to SearchLinesFragment.newInstance.
 */
package app.screen

import app.lines.presentation.SearchLinesFragment

data class SearchLinesModuleScreen(
    private val isCyber: Boolean
) : FragmentScreen<SearchLinesFragment> {

    override fun createFragment() = SearchLinesFragment.newInstance(isCyber)
}
