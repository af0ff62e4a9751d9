/*
 * Base for selectable filters whose argument is always a dealer-language filter argument.
 */
package brarono.app.core.data.model.casino.filter

import brarono.app.core.data.model.filter.SelectableFilter

abstract class LanguageSelectableFilter(override val arg: DealerLanguageFilterArg) : SelectableFilter(arg)
