package scoring

import resources.R

/**
 * Rounds of a fight. The value is the number left after a period code is stripped of its
 * non-digits.
 */
enum class RoundScore(val value: String, val stringId: Int) {
    ROUND_1("1", R.string.round_1),
    ROUND_2("2", R.string.round_2),
    ROUND_3("3", R.string.round_3),
    ROUND_4("4", R.string.round_4),
    ROUND_5("5", R.string.round_5),
    ROUND_6("6", R.string.round_6),
    ROUND_7("7", R.string.round_7),
    ROUND_8("8", R.string.round_8),
    ROUND_9("9", R.string.round_9),
    ROUND_10("10", R.string.round_10),
    ROUND_11("11", R.string.round_11),
    ROUND_12("12", R.string.round_12);

    companion object lookup {
        /**
         * Returns null for any code not listed, including an empty string.
         */
        fun findId(code: String): Int? = values().find { it.value == code }?.stringId

        /**
         * Counts outside 1..12, and null, give null.
         */
        fun idForCount(count: Int?): Int? {
            return when (count) {
                1 -> ROUND_1.stringId
                2 -> ROUND_2.stringId
                3 -> ROUND_3.stringId
                4 -> ROUND_4.stringId
                5 -> ROUND_5.stringId
                6 -> ROUND_6.stringId
                7 -> ROUND_7.stringId
                8 -> ROUND_8.stringId
                9 -> ROUND_9.stringId
                10 -> ROUND_10.stringId
                11 -> ROUND_11.stringId
                12 -> ROUND_12.stringId
                else -> null
            }
        }
    }
}
