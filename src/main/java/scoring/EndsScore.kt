package scoring

import resources.R

/**
 * Ends of a curling match. The value is the number left after a period code is stripped of its
 * non-digits.
 */
enum class EndsScore(val value: String, val stringId: Int) {
    END_1("1", R.string.end_1),
    END_2("2", R.string.end_2),
    END_3("3", R.string.end_3),
    END_4("4", R.string.end_4),
    END_5("5", R.string.end_5),
    END_6("6", R.string.end_6),
    END_7("7", R.string.end_7),
    END_8("8", R.string.end_8),
    END_9("9", R.string.end_9),
    END_10("10", R.string.end_10);

    companion object lookup {
        /**
         * Returns null for any code not listed, including an empty string.
         */
        fun findId(code: String): Int? = values().find { it.value == code }?.stringId

        /**
         * Counts outside 1..10, and null, give null.
         */
        fun idForCount(count: Int?): Int? {
            return when (count) {
                1 -> END_1.stringId
                2 -> END_2.stringId
                3 -> END_3.stringId
                4 -> END_4.stringId
                5 -> END_5.stringId
                6 -> END_6.stringId
                7 -> END_7.stringId
                8 -> END_8.stringId
                9 -> END_9.stringId
                10 -> END_10.stringId
                else -> null
            }
        }
    }
}
