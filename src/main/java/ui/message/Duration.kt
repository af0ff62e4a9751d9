/*
 * Two singleton message durations. Each compares equal only to itself, returns its own fixed hash
 * code and prints a short name, so Message2's toString shows, for example, duration=Short.
 */
package ui.message

sealed class Duration {
    object LongDuration : Duration() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is LongDuration
        }

        override fun hashCode(): Int = 1098882463

        override fun toString(): String = "Long"
    }

    object ShortDuration : Duration() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ShortDuration
        }

        override fun hashCode(): Int = -288124487

        override fun toString(): String = "Short"
    }
}
