package scoring

import resources.R

/**
 * Halves of a kabaddi match. The value is the number left after a period code is stripped of its
 * non-digits.
 */
enum class KabaddiScore(val value: String, val stringId: Int) {
    HALF_1("1", R.string.half_1),
    HALF_2("2", R.string.half_2);

    companion object lookup {
        /**
         * Returns null for any code not listed, including an empty string.
         */
        fun findId(code: String): Int? = values().find { it.value == code }?.stringId

        /**
         * Counts outside 1..2, and null, give null.
         */
        fun idForCount(count: Int?): Int? {
            return when (count) {
                1 -> HALF_1.stringId
                2 -> HALF_2.stringId
                else -> null
            }
        }
    }
}
