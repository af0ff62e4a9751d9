package brarono.app.core.data.model.casino.filter

import brarono.app.core.data.model.filter.SelectableFilter

/**
 * A provider row of the casino filters; label, when set, is the badge shown beside the name.
 */
abstract class ProviderSelectableFilter(
    override val arg: ProviderFilterArg,
    val label: Label?,
) : SelectableFilter(arg)
