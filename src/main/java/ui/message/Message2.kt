/*
 * A message to show is either a string resource id or literal text, each carrying a Duration.
 */
package ui.message

import androidx.annotation.StringRes

sealed class Message2(
    open val duration: Duration
) {
    // string resId
    data class ResourceMessage(
        @StringRes val resId: Int,
        override val duration: Duration = Duration.ShortDuration
    ) : Message2(duration) {
        /**
         * Prints the id as a number with the duration's name, for example Res(resId=5,
         * duration=Short).
         */
        override fun toString(): String {
            return "Res(resId=$resId, duration=$duration)"
        }
    }

    // some text
    class TextMessage(
        val text: String,
        override val duration: Duration
    ) : Message2(duration) {
        /**
         * Two text messages are equal when both text and duration match; hashCode mixes the same
         * two fields, text hash times 31 plus duration hash, so equal messages hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextMessage) return false
            if (text != other.text) return false
            if (duration != other.duration) return false
            return true
        }

        override fun hashCode(): Int {
            return text.hashCode() * 31 + duration.hashCode()
        }

        override fun toString(): String {
            return "Text(text=$text, duration=$duration)"
        }
    }
}
