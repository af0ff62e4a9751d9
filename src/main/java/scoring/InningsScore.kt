package scoring

import resources.R

/**
 * Innings of a baseball or cricket match. The value is the number left after a period code is stripped of its
 * non-digits.
 */
enum class InningsScore(val value: String, val stringId: Int) {
    INNING_1("1", R.string.inning_1),
    INNING_2("2", R.string.inning_2),
    INNING_3("3", R.string.inning_3),
    INNING_4("4", R.string.inning_4),
    INNING_5("5", R.string.inning_5),
    INNING_6("6", R.string.inning_6),
    INNING_7("7", R.string.inning_7),
    INNING_8("8", R.string.inning_8),
    INNING_9("9", R.string.inning_9);

    companion object lookup {
        /**
         * Returns null for any code not listed, including an empty string.
         */
        fun findId(code: String): Int? = values().find { it.value == code }?.stringId

        /**
         * Counts outside 1..9, and null, give null.
         */
        fun idForCount(count: Int?): Int? {
            return when (count) {
                1 -> INNING_1.stringId
                2 -> INNING_2.stringId
                3 -> INNING_3.stringId
                4 -> INNING_4.stringId
                5 -> INNING_5.stringId
                6 -> INNING_6.stringId
                7 -> INNING_7.stringId
                8 -> INNING_8.stringId
                9 -> INNING_9.stringId
                else -> null
            }
        }
    }
}
