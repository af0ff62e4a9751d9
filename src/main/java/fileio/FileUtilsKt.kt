/*
 * Adds file helpers for deleting a tree bottom-up and for reading the text after the last dot of a
 * name.
 */
package fileio

import java.io.File

fun File.deleteRecursively(): Boolean {
    // Every entry is attempted even after a failure, and an entry that is already gone counts as
    // success.
    return walkBottomUp().fold(true) { res, it -> (it.delete() || !it.exists()) && res }
}

val File.extension: String
    get() = name.substringAfterLast('.', "")
