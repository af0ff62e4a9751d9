/*
 * Saves a bitmap as a JPEG in a "screenshots" folder under the public Pictures directory, working
 * on Dispatchers.IO. After writing, it asks the media scanner to index the file, and the scan
 * result is only logged. The result is true once compress has been called, and false on
 * FileNotFoundException. A directory that can't be created throws IOException to the caller, as
 * does any other IOException raised outside the caught case.
 */
package screenshot

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import logging.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenShotSaverImpl(
    private val context: Context
) : ScreenShotSaver {

    private companion object {
        private const val SCREENSHOT_DIR_NAME = "screenshots"
    }

    override suspend fun saveScreenShot(bitmap: Bitmap): Boolean  = withContext(Dispatchers.IO) {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .absolutePath
        val screenShotDir = File(path, SCREENSHOT_DIR_NAME)
        // Because of ||, mkdirs is only tried when the folder is absent, and a false result from
        // it means nothing was created.
        if (!(screenShotDir.exists() || screenShotDir.mkdirs())) {
            throw IOException("Unable to create directory path!")
        }

        val date = Date()
        // Names resolve to the second, so two saves in the same second share one file, and the
        // second write truncates it. Locale.ENGLISH keeps the digits ASCII whatever the device
        // locale.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy_HH-mm-ss", Locale.ENGLISH)

        var outputStream: FileOutputStream? = null
        var isSucceeded: Boolean

        try {
            val fileName = dateFormat.format(date) + ".jpg"
            val file = File(screenShotDir, fileName)

            if (!file.exists()) {
                file.createNewFile()
            }

            outputStream = FileOutputStream(file)

            val compressFormat = Bitmap.CompressFormat.JPEG

            // 90 is the JPEG quality on the 0–100 scale.
            bitmap.compress(compressFormat, 90, outputStream)

            // The scan is asynchronous, so its callback may run after this function has returned,
            // and it doesn't affect the result.
            MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null
            ) { path, uri -> onScanCompleted(path, uri) }

            isSucceeded = true
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
            isSucceeded = false
        } finally {
            // Flush and close run even after an exception; a failure here is only printed and
            // leaves isSucceeded as it was.
            try {
                outputStream?.flush()
                outputStream?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

        }

        isSucceeded
    }

    private fun onScanCompleted(path: String?, uri: Uri?) {
        Logger.log("Scanned $path: -> uri=$uri")
    }
}
