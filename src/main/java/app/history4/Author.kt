/*
 * Closed set of message states stored in HistoryMessage.status. Each state's toString returns a
 * fixed label.
 */
package app.history4

sealed class Author {
    object Sending : Author() {
        override fun toString(): String = "SENDING"
    }

    /**
     * The labels do not match the names: ReceivedStatus prints SENT and SentStatus prints
     * DELIVERED.
     */
    object ReceivedStatus : Author() {
        override fun toString(): String = "SENT"
    }

    object SentStatus : Author() {

        override fun toString(): String = "DELIVERED"
    }

    object Error : Author() {
        override fun toString(): String = "ERROR"
    }
}
