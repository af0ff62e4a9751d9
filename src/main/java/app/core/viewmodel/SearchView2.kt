/*
 * Moxy search view: the default query is shown once, while the last clearSearch call is kept for
 * replay.
 */
package app.core.viewmodel

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SearchView2 {

    @OneExecution
    fun showDefaultQuery(defaultQuery: String)

    @AddToEndSingle
    fun clearSearch()
}
