package scoring

import resources.R

/**
 * Quarters of a basketball or American football game. The value is the number left after a period code is stripped of its
 * non-digits.
 */
enum class BasketballScore(val value: String, val stringId: Int) {
    QUARTER_1("1", R.string.quarter_1),
    QUARTER_2("2", R.string.quarter_2),
    QUARTER_3("3", R.string.quarter_3),
    QUARTER_4("4", R.string.quarter_4);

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
                1 -> QUARTER_1.stringId
                2 -> QUARTER_2.stringId
                3 -> QUARTER_3.stringId
                4 -> QUARTER_4.stringId
                else -> null
            }
        }
    }
}
