package scoring

import resources.R

/**
 * Stages of a race counted in laps. The value is the number left after a period code is stripped of its
 * non-digits.
 */
enum class LapsScore(val value: String, val stringId: Int) {
    LAP_1("1", R.string.lap_1),
    LAP_2("2", R.string.lap_2),
    LAP_3("3", R.string.lap_3);

    companion object lookup {
        /**
         * Returns null for any code not listed, including an empty string.
         */
        fun findId(code: String): Int? = values().find { it.value == code }?.stringId

        /**
         * Counts outside 1..3, and null, give null.
         */
        fun idForCount(count: Int?): Int? {
            return when (count) {
                1 -> LAP_1.stringId
                2 -> LAP_2.stringId
                3 -> LAP_3.stringId
                else -> null
            }
        }
    }
}
