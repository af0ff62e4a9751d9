/*
 * Static helpers for a remote media file: open it in the SDK image viewer, share its link as text,
 * or download it. downloadFile acts only on https links; with storage write permission it queues a
 * system download into public Downloads with a completion notification, otherwise it hands the
 * link to any app that can view it.
 */
package app.util

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import com.fensanix.sdk.ui.imageviewer.ImageViewerActivity

class DownloadHelper {
    companion object {
        fun openImageViewer(context: Context, path: String, name: String) {
            ImageViewerActivity.start(context, path, name)
        }

        /** Offers the file's link, under its name, to the apps that can send text. */
        fun shareMedia(context: Context, path: String, name: String) {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, name)
                .putExtra(Intent.EXTRA_TEXT, path)
            // The chooser is titled with the file name, and the subject line carries the same
            // name.
            context.startActivity(Intent.createChooser(intent, name))
        }

        fun downloadFile(context: Context, path: String?, fileName: String) {
            if (!path.isNullOrBlank() && path.startsWith("https")) {

                val permission = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    val uri = Uri.parse(path)
                    val request = DownloadManager.Request(uri)
                        .setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            fileName
                        )
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                    val downloadManager =
                        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                    // The download then runs in the system service, and only its notification
                    // reports completion.
                    downloadManager.enqueue(request)
                }
                else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(path))

                    // When no app can view the link, nothing happens, which avoids starting an
                    // unresolvable intent.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
