package mode

/**
 * Each inner when lists every constant, so a new level must be added to all of them.
 */
enum class Level {
    STABLE,
    OPTIMAL,
    UNIQUE;

    /**
     * Whether this level accepts [other]: a level accepts itself and every level declared after it.
     */
    fun isCompatibleWith(other: Level): Boolean =
        when (this) {
            // STABLE accepts every level, including UNIQUE.
            STABLE -> true
            OPTIMAL ->
                when (other) {
                    STABLE -> false
                    OPTIMAL, UNIQUE -> true
                }
            UNIQUE ->
                when (other) {
                    STABLE -> false
                    OPTIMAL -> false
                    UNIQUE -> true
                }
        }
}
