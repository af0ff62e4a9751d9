/*
 * Maps mode strings to game modes.
 */
package brarono.app.core.data.model.casino

enum class GameMode(
    val mode: String
) {
    REAL("real"),
    BONUS("bonus"),
    DEMO("demo");

    companion object {
        // Unknown values fall back to BONUS
        fun fromValue(value: String?): GameMode {
            // Null also returns BONUS, since no entry's mode is null.
            return entries.firstOrNull { it.mode == value } ?: BONUS
        }
    }
}
