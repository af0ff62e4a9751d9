/*
 * Declares the one command of the Jetx warning screen, and AddToEndSingle keeps only the latest
 * text for views that attach later.
 */
package io.monolith.feature.casino.play.presentation.special.jetx

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/** The Jetx warning: its text. */
interface JetxWarningView : MvpView {
    @AddToEndSingle
    fun showDescription(description: String)
}
