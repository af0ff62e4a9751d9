package scoring

import resources.R

/**
 * Heats of a motorbike race. The value is the number left after a period code is stripped of its
 * non-digits.
 */
enum class MotorbikesScore(val value: String, val stringId: Int) {
    HEAT_1("1", R.string.heat_1),
    HEAT_2("2", R.string.heat_2),
    HEAT_3("3", R.string.heat_3),
    HEAT_4("4", R.string.heat_4);

    companion object lookup {
        /**
         * Returns null for any code not listed, including an empty string.
         */
        fun findId(code: String): Int? = values().find { it.value == code }?.stringId

        /**
         * Counts outside 1..4, and null, give null.
         */
        fun idForCount(count: Int?): Int? {
            return when (count) {
                1 -> HEAT_1.stringId
                2 -> HEAT_2.stringId
                3 -> HEAT_3.stringId
                4 -> HEAT_4.stringId
                else -> null
            }
        }
    }
}
