package scoring

import resources.R

/**
 * Maps of a match played in maps. The value is the number left after a period code is stripped of its
 * non-digits.
 */
enum class MapsScore(val value: String, val stringId: Int) {
    MAP_1("1", R.string.map_1),
    MAP_2("2", R.string.map_2),
    MAP_3("3", R.string.map_3),
    MAP_4("4", R.string.map_4),
    MAP_5("5", R.string.map_5);

    companion object lookup {
        /**
         * Returns null for any code not listed, including an empty string.
         */
        fun findId(code: String): Int? = values().find { it.value == code }?.stringId

        /**
         * Counts outside 1..5, and null, give null.
         */
        fun idForCount(count: Int?): Int? {
            return when (count) {
                1 -> MAP_1.stringId
                2 -> MAP_2.stringId
                3 -> MAP_3.stringId
                4 -> MAP_4.stringId
                5 -> MAP_5.stringId
                else -> null
            }
        }
    }
}
