/*
 * Two singleton toast lengths with fixed hash codes and "Short" or "Long" labels, usable as stable
 * keys.
 */
package app.toast

sealed class Duration {
    object ShortDuration : Duration() {
        /**
         * Equality also holds for any other instance of the same object type, not only this
         * reference.
         */
        override fun equals(other: Any?) = this === other || other is ShortDuration

        override fun hashCode() = -1064851937

        override fun toString() = "Short"
    }

    object LongDuration : Duration() {
        override fun equals(other: Any?) = this === other || other is LongDuration

        override fun hashCode() = -865835911

        override fun toString() = "Long"
    }
}
