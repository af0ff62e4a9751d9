/*
 * Adds Reader helpers that copy, iterate or collect text. forEachLine wraps the reader in a buffer
 * when it needs one and closes it. readLines collects through forEachLine, and readText copies
 * into a StringWriter.
 */
package fileio

import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var chars = read(buffer)
    // read returns -1 at end of stream. A read of 0 chars keeps the loop going without adding to
    // the count.
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

fun Reader.forEachLine(action: (String) -> Unit): Unit {
    val reader = if (this is BufferedReader) this else BufferedReader(this, DEFAULT_BUFFER_SIZE)
    // use closes the reader after iteration or on an exception, so the source Reader cannot be
    // read again afterwards.
    reader.use { reader.lineSequence().forEach(action) }
}

fun BufferedReader.lineSequence(): Sequence<String> {
    // constrainOnce makes a second iteration fail, because the lines are consumed from the reader.
    return LinesSequence(this).constrainOnce()
}

fun Reader.readLines(): List<String> {
    val result = ArrayList<String>()
    forEachLine { result.add(it) }
    return result
}

fun Reader.readText(): String {
    val sb = StringWriter()
    copyTo(sb)
    return sb.toString()
}
