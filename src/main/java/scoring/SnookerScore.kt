package scoring

import resources.R

/**
 * Frames of a snooker match. The value is the number left after a period code is stripped of its
 * non-digits.
 */
enum class SnookerScore(val value: String, val stringId: Int) {
    FRAME_1("1", R.string.frame_1),
    FRAME_2("2", R.string.frame_2),
    FRAME_3("3", R.string.frame_3),
    FRAME_4("4", R.string.frame_4),
    FRAME_5("5", R.string.frame_5),
    FRAME_6("6", R.string.frame_6),
    FRAME_7("7", R.string.frame_7),
    FRAME_8("8", R.string.frame_8),
    FRAME_9("9", R.string.frame_9);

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
                1 -> FRAME_1.stringId
                2 -> FRAME_2.stringId
                3 -> FRAME_3.stringId
                4 -> FRAME_4.stringId
                5 -> FRAME_5.stringId
                6 -> FRAME_6.stringId
                7 -> FRAME_7.stringId
                8 -> FRAME_8.stringId
                9 -> FRAME_9.stringId
                else -> null
            }
        }
    }
}
