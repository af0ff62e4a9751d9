/*
 * A UI signal that asks the screen to switch to the named page, with or without animation.
 */
package casino.presentation

data class SwitchToPage(val page: String, val isAnimated: Boolean) : UiSignal
