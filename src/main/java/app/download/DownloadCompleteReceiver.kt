/*
 * Broadcast receiver that runs a stored callback only when the completion broadcast names the
 * download id it was built with, and ignores every other download.
 */
package app.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadCompleteReceiver(
    private val downloadId: Long,
    private var onDownloaded: (() -> Unit)? = null
) : BroadcastReceiver() {

    fun setOnDownloaded(callback: () -> Unit) {
        onDownloaded = callback
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the id extra reads as -1 and is compared like any other id.
        val completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        if (completedId == downloadId) {
            // If no callback has been set through the constructor or setOnDownloaded, a matching
            // broadcast is dropped without effect.
            onDownloaded?.invoke()
        }
    }
}
