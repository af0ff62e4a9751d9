package app.tourney.util

import android.graphics.Color

/**
 * Colours of the places in a tourney's leaderboard: gold, silver and bronze for the podium, then a
 * colour for each following place up to the tenth. Later places have none.
 */
object PlaceColors {

    private val colors = mapOf(
        1 to Color.rgb(0xF2, 0xB7, 0x05),
        2 to Color.rgb(0xA8, 0xB2, 0xBD),
        3 to Color.rgb(0xC3, 0x7B, 0x3F),
        4 to Color.rgb(0x3F, 0x8E, 0xD8),
        5 to Color.rgb(0x38, 0xA1, 0x69),
        6 to Color.rgb(0x8E, 0x5B, 0xD0),
        7 to Color.rgb(0xD0, 0x5B, 0x8E),
        8 to Color.rgb(0x2F, 0xA8, 0xB5),
        9 to Color.rgb(0xB5, 0x8F, 0x2F),
        10 to Color.rgb(0x6B, 0x78, 0x86),
    )

    fun getColors(): Map<Int, Int> = colors
}
