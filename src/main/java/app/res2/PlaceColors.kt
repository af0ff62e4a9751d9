package app.res2

import brarono.app.R

/**
 * Colour resources of the places in a tourney's prize list: gold, silver and bronze for the podium,
 * then one colour for each following place up to the tenth. Later places have none.
 */
object PlaceColors {

    val colorsByPlace: Map<Int, Int> = mapOf(
        1 to R.color.tourney_place_1,
        2 to R.color.tourney_place_2,
        3 to R.color.tourney_place_3,
        4 to R.color.tourney_place_4,
        5 to R.color.tourney_place_5,
        6 to R.color.tourney_place_6,
        7 to R.color.tourney_place_7,
        8 to R.color.tourney_place_8,
        9 to R.color.tourney_place_9,
        10 to R.color.tourney_place_10,
    )
}
