/*
 * Turns a byte count into a readable size string through the platform Formatter.
 */
package app.coroutines

import android.content.Context
import android.text.format.Formatter

class FileSizeFormatter(private val context: Context) {

    fun formatSize(fileSize: Long): String = Formatter.formatFileSize(context, fileSize)

}
