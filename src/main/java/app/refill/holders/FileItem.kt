/*
 * Immutable Item carrying a single file name string and nothing else.
 */
package app.refill.holders

class FileItem(
    val fileName: String
) : Item
