/*
 * Defines a selector sheet screen whose four constructor values go to
 * SelectorSheetFragment.newInstance in the order they are declared.
 */
package app.screen

import brarono.app.core.data.model.selector.SelectorItem
import eltatro.SelectorSheetFragment

data class SelectorSheetModuleScreen(
    private val resultKey: String,
    private val title: String,
    private val hint: String,
    private val items: List<SelectorItem>
) : FragmentScreen<SelectorSheetFragment> {

    /**
     * resultKey, title and hint are all Strings, so putting them in a different order would still
     * compile but would pass the wrong values.
     */
    override fun createFragment() = SelectorSheetFragment.newInstance(resultKey, title, hint, items)
}
