/*
 * Moxy view commands for content visibility; show and hide share the content tag, so only the
 * latest of the two is kept and replayed.
 */
package app.core.viewmodel

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ContentView {
    @StateStrategyType(tag = "content", value = AddToEndSingleTagStrategy::class)
    fun showContent()

    @StateStrategyType(tag = "content", value = AddToEndSingleTagStrategy::class)
    fun hideContent()
}
