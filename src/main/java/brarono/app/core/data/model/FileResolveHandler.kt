package brarono.app.core.data.model

import android.net.Uri

/** Takes the file that the user picked, as the uri the system file picker returned. */
fun interface FileResolveHandler {
    fun handle(uri: Uri)
}
