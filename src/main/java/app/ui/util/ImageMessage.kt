package app.ui.util

import android.webkit.MimeTypeMap
import app.domain.chat.ChatMessage
import java.util.regex.Pattern

val imagePattern: Pattern by lazy { Pattern.compile("") }

fun ChatMessage.withImageMimeType() = run {

    var result = this
    val content = content

    if (mimeType == "text/plain") {
        imagePattern.toRegex().find(content)?.let { matchResult ->

            val imageName = matchResult.groupValues[1]
            val imageUrl = matchResult.groupValues[2]

            if (imageUrl.isNotBlank()) {

                // Get the extension of the file specified in the URL
                val extension = MimeTypeMap.getFileExtensionFromUrl(imageUrl)

                // Get the MIME type of the file by its extension
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                if (!mimeType.isNullOrBlank()) {

                    result = copy(
                        mimeType = mimeType,
                        url = imageUrl
                    )
                }
            }
        }
    }

    result
}
