package app.coroutines

import android.content.Context
import java.io.File

/**
 * Keeps a text (such as the login and password of a one-click registration) in a file of the app's
 * own storage, where the user can find it again.
 */
class TextFileCreator(private val context: Context) {

    /**
     * Writes [content] to the file [name], replacing what it held, and returns the file.
     */
    fun create(name: String, content: String): File {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return File(dir, name).apply { writeText(content) }
    }
}
