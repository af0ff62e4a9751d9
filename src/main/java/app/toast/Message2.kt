/*
 * Toast messages hold either literal text or a string resource id, each with a duration that
 * defaults to short.
 */
package app.toast

sealed class Message2(private val duration: Duration) {

    abstract fun getDuration(): Duration

    data class TextMessage(
        val text: String,
        private val duration: Duration = Duration.ShortDuration
    ) : Message2(duration) {
        override fun getDuration() = duration

        /**
         * Replaces the data-class default, so output reads like Text(text=Hi, duration=Short).
         */
        override fun toString() = "Text(text=$text, duration=$duration)"
    }

    data class ResMessage(
        val resId: Int,
        private val duration: Duration = Duration.ShortDuration
    ) : Message2(duration) {
        override fun getDuration() = duration

        override fun toString() = "Res(resId=$resId, duration=$duration)"
    }
}
