/*
 * Dialog-for-result destination carrying a title, a hint and a list of selector items; it
 * overrides resultKey and passes that same value to the NavigationDialogForResult constructor.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.selector.SelectorItem

class SelectorSheetScreen(
    override val resultKey: String,
    val title: String,
    val hint: String,
    val items: List<SelectorItem>
) : NavigationDialogForResult(resultKey)
