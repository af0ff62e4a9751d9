/*
 * Base for selectable filters, holding selection and list-position flags.
 */
package brarono.app.core.data.model.filter

import android.content.Context

abstract class SelectableFilter(open val arg: FilterArg) : FilterItem() {

    var isSelected = false
    var isFirstInList = false
    var isLastInList = false

    open fun provideTitle(context: Context): CharSequence? = null

    /**
     * Example: title "Red Wine" matches "wine" because ignoreCase is true; a null title gives
     * false.
     */
    fun hasText(text: String, context: Context) = provideTitle(context)?.contains(text, true) ?: false
}
