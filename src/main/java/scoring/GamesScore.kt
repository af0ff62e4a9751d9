package scoring

import resources.R

/**
 * Games of a chess or squash match. The value is the number left after a period code is stripped of its
 * non-digits.
 */
enum class GamesScore(val value: String, val stringId: Int) {
    GAME_1("1", R.string.game_1),
    GAME_2("2", R.string.game_2),
    GAME_3("3", R.string.game_3),
    GAME_4("4", R.string.game_4),
    GAME_5("5", R.string.game_5),
    GAME_6("6", R.string.game_6),
    GAME_7("7", R.string.game_7);

    companion object lookup {
        /**
         * Returns null for any code not listed, including an empty string.
         */
        fun findId(code: String): Int? = values().find { it.value == code }?.stringId

        /**
         * Counts outside 1..7, and null, give null.
         */
        fun idForCount(count: Int?): Int? {
            return when (count) {
                1 -> GAME_1.stringId
                2 -> GAME_2.stringId
                3 -> GAME_3.stringId
                4 -> GAME_4.stringId
                5 -> GAME_5.stringId
                6 -> GAME_6.stringId
                7 -> GAME_7.stringId
                else -> null
            }
        }
    }
}
