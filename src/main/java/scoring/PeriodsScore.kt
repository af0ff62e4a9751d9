package scoring

import resources.R

/**
 * Periods of a match played in periods. The value is the number left after a period code is stripped of its
 * non-digits.
 */
enum class PeriodsScore(val value: String, val stringId: Int) {
    PERIOD_1("1", R.string.period_1),
    PERIOD_2("2", R.string.period_2),
    PERIOD_3("3", R.string.period_3),
    PERIOD_4("4", R.string.period_4);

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
                1 -> PERIOD_1.stringId
                2 -> PERIOD_2.stringId
                3 -> PERIOD_3.stringId
                4 -> PERIOD_4.stringId
                else -> null
            }
        }
    }
}
