package extensions

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Saves the content of a data URL ("data:[type][;base64],payload") as a file in Downloads, named
 * after the time and the type's extension; returns false when the URL is not a data URL or can't
 * be written.
 */
fun Context.downloadDataUrl(url: String, mimeType: String?): Boolean {
    if (!url.startsWith("data:")) return false
    val comma = url.indexOf(',')
    if (comma < 0) return false
    val header = url.substring(5, comma)
    val payload = url.substring(comma + 1)
    val bytes = if (header.endsWith(";base64")) {
        runCatching { Base64.decode(payload, Base64.DEFAULT) }.getOrNull() ?: return false
    } else {
        Uri.decode(payload).toByteArray()
    }
    val type = mimeType?.takeIf { it.isNotBlank() } ?: header.substringBefore(';').ifBlank { "text/plain" }
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: "bin"
    val fileName = "download_${System.currentTimeMillis()}.$extension"
    return runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.MIME_TYPE, type)
            }
            val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return false
            contentResolver.openOutputStream(uri)?.use { it.write(bytes) } ?: return false
        } else {
            val dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: filesDir
            File(dir, fileName).writeBytes(bytes)
        }
        true
    }.getOrDefault(false)
}
