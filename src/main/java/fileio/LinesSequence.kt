/*
 * Turns a BufferedReader into a lazy sequence of lines, reading one line ahead only when asked.
 */
package fileio

import java.io.BufferedReader
import java.util.NoSuchElementException

internal class LinesSequence(private val reader: BufferedReader): Sequence<String> {
    private inner class LineIterator : Iterator<String> {
        private var nextLine: String? = null
        private var eof: Boolean = false

        /**
         * hasNext does the actual read, so next only hands over the buffered line and clears it
         * for the following call.
         */
        override fun next(): String {
            if (!hasNext()) throw NoSuchElementException()

            val answer = nextLine!!
            nextLine = null
            return answer
        }

        /**
         * The eof flag stops any further readLine once null has been seen, so repeated calls after
         * the end do not touch the reader again.
         */
        override fun hasNext(): Boolean {
            if (nextLine == null && !eof) {
                nextLine = reader.readLine()
                if (nextLine == null) eof = true
            }

            return nextLine != null
        }
    }

    override fun iterator(): Iterator<String> = LineIterator()
}
