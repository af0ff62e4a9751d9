/*
 * Moxy view commands for a local loading indicator; the local_loading tag is separate from
 * loading, so the two indicators keep independent replayed states.
 */
package app.core.viewmodel

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LocalLoadingView {
    @StateStrategyType(tag = "local_loading", value = AddToEndSingleTagStrategy::class)
    fun showLocalLoading()

    @StateStrategyType(tag = "local_loading", value = AddToEndSingleTagStrategy::class)
    fun hideLocalLoading()
}
