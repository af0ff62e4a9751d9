/*
 * Holds a file's descriptive fields together with an optional stream for reading its content.
 */
package app.file

import java.io.InputStream

data class FileInfo(
    val name : String,
    val type : String,
    val extension : String,
    val mimeType : String,
    val inputStream: InputStream?,
    val uri: String,
    val size : Long,
) {
    /**
     * Prints the stream object itself, not its content, under the label "File".
     */
    override fun toString(): String =
        "File(name=$name, type=$type, extension=$extension, mimeType=$mimeType, inputStream=$inputStream, uri=$uri, size=$size)"
}
