/*
 * Extension helpers that read a content Uri's display name, copy its bytes into app storage, and
 * turn files into sizes, a MIME type, Base64 text, a data URI or a multipart form part. toDataUri
 * builds on toBase64, and copyUriToFile by default names its output after getDisplayName.
 */
package app.coroutines

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Base64OutputStream
import android.webkit.MimeTypeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

/**
 * Returns an empty string when the query yields no cursor, an empty result or no display-name
 * column.
 */
fun Uri.getDisplayName(context: Context): String {
    val cursor = context.contentResolver.query(this, null, null, null, null) ?: return ""
    return cursor.use {
        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (nameIndex < 0 || !it.moveToFirst()) return ""
        it.getString(nameIndex)
    }
}

/**
 * A missing file counts as 0. Each step below divides by 1024, so 2,097,152 bytes is 2048 KB and 2
 * MB.
 */
fun File.getSizeInBytes(): Double = if (exists()) length().toDouble() else 0.0

fun File.getSizeInKb(): Double = getSizeInBytes() / 1024

fun File.getSizeInMb(): Double = getSizeInKb() / 1024

fun File.getMimeType(): String? {
    val extensionTypeMap = MimeTypeMap.getSingleton()
    return extensionTypeMap.getMimeTypeFromExtension(extension)
}

fun File.toBase64(): String {
    return ByteArrayOutputStream().use { outputStream ->
        Base64OutputStream(outputStream, Base64.NO_WRAP).use { base64OutputStream ->
            FileInputStream(this).use { inputStream ->
                inputStream.copyTo(base64OutputStream)
            }
        }
        // The Base64 stream's use block has already closed it, which flushes its last bytes and
        // padding into the buffer.
        outputStream.toString()
    }
}

fun File.toDataUri(): String {
    // jpg files are labelled with the jpeg subtype, other extensions are used as they are
    val (type, mimetype) = when (extension) {
        "png" -> "image" to "png"
        "jpeg" -> "image" to "jpeg"
        "jpg" -> "image" to "jpeg"
        "pdf" -> "application" to "pdf"
        else -> "" to extension
    }
    return "data:$type/$mimetype;base64,${toBase64()}"
}

/**
 * File(...).name keeps only the last path segment of the display name. The copy goes into filesDir
 * and replaces any file of that name.
 */
fun Uri.copyUriToFile(context: Context, outputFileName: String = File(getDisplayName(context)).name): File {
    val file = File(context.filesDir, outputFileName)
    // If the resolver gives no stream, nothing is written and the returned File may not exist.
    context.contentResolver.openInputStream(this)?.use { input ->
        file.outputStream().use { output ->
            val buffer = ByteArray(4 * 1024)

            while (true) {
                val byteCount = input.read(buffer)
                // read returns -1 at the end of the stream. Each pass writes only the bytes it
                // read into the 4 KB buffer.
                if (byteCount < 0) break
                output.write(buffer, 0, byteCount)
            }

            output.flush()
        }
    }
    return file
}

fun File.toMultipartPart(key: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(
        key,
        "$name; extension=$extension",
        asRequestBody(getMimeType()?.toMediaTypeOrNull())
    )
