/*
 * A live casino UI signal naming a page to switch to and whether to animate it.
 */
package app.quavera.ui

data class SwitchToPage(
        val page: String,
        val isAnimated: Boolean
) : LiveCasinoUiSignal
