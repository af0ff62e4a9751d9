/*
 * Set labels for set-based sports: each entry pairs the code matched by findId with its label's
 * string id.
 */
package scoring

import resources.R

enum class SetState(val value: String, val stringId:Int) {
    SET_1("1", R.string.set_1),
    SET_2("2", R.string.set_2),
    SET_3("3", R.string.set_3),
    SET_4("4", R.string.set_4),
    SET_5("5", R.string.set_5),
    SET_6("6", R.string.set_6),
    ENDED("ended", R.string.ended),
    INTERRUPTED("interrupted", R.string.interrupted);

    companion object lookup {
        fun findId(code: String): Int? = values().find { it.value == code }?.stringId

        /**
         * Counts 1 to 6 map to the set labels; null, zero, negative and larger counts give null.
         */
        fun idForCount(count: Int?): Int? {
            return when (count) {
                1 -> SET_1.stringId
                2 -> SET_2.stringId
                3 -> SET_3.stringId
                4 -> SET_4.stringId
                5 -> SET_5.stringId
                6 -> SET_6.stringId
                else -> null
            }
        }
    }

}
