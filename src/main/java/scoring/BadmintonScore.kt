package scoring

import resources.R

/**
 * Games of a badminton match. The value is the number left after a period code is stripped of its
 * non-digits.
 */
enum class BadmintonScore(val value: String, val stringId: Int) {
    GAME_1("1", R.string.game_1),
    GAME_2("2", R.string.game_2),
    GAME_3("3", R.string.game_3);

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
                1 -> GAME_1.stringId
                2 -> GAME_2.stringId
                3 -> GAME_3.stringId
                else -> null
            }
        }
    }
}
