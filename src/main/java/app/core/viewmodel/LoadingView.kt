/*
 * Moxy view commands for the main loading indicator; show and hide share the loading tag, so only
 * the most recent call is kept and replayed.
 */
package app.core.viewmodel

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LoadingView {
    @StateStrategyType(tag = "loading", value = AddToEndSingleTagStrategy::class)
    fun showLoading()

    @StateStrategyType(tag = "loading", value = AddToEndSingleTagStrategy::class)
    fun hideLoading()
}
