/*
 * Downloads an app update APK with the system DownloadManager, reports progress and errors as
 * broadcasts, and opens the package installer when the download ends. On its first start the
 * service clears older matching APKs from both DownloadManager and the public Downloads folder. It
 * then enqueues the new download, which also starts a polling coroutine on the shared MainScope,
 * and registers a completion receiver built with the download id. That receiver's callback
 * installs the APK, unregisters itself and stops the service. onDestroy cancels the scope and
 * unregisters any receiver still held in completionReceiver.
 */
package io.monolith.feature.update_app.service

import android.app.DownloadManager
import android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR
import android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.download.DownloadCompleteReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.core.resources.StringRes
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class UpdateApplicationService : Service() {

    /**
     * Runs the progress polling loop; cancelling it in onDestroy stops any poll still in flight.
     */
    private val scope = MainScope()

    /**
     * Set only after registration succeeds, so onDestroy unregisters only a receiver that was
     * actually registered.
     */
    private var completionReceiver: DownloadCompleteReceiver? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Only the first start (startId 1) does any work, and the stopSelf(1) calls elsewhere
        // refer to that start; later starts return START_NOT_STICKY and do nothing.
        return when (startId) {
            1 -> {
                // A missing URL extra becomes an empty string rather than null.
                val url = intent.getStringExtra(ARG_URL).orEmpty()
                val newVersion = intent.getStringExtra(ARG_NEW_VERSION)
                // The lowercased app name names the new file and is also the key for matching old
                // downloads and files.
                val appName = getString(StringRes.app_name).lowercase()
                val downloadPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).absolutePath
                // Cleanup must run before the enqueue, or removeOldDownloads would match and
                // remove the new download by its title.
                cleanUpOldApks(folderPath = downloadPath, appName = appName)
                // For app name "myapp" and version "2.1" this gives "myapp-2.1.apk"; a missing
                // version extra is formatted as "null".
                val fileName = "%s-%s.apk".format(appName, newVersion)
                val filePath = "$downloadPath/$fileName"
                try {
                    // The order matters: enqueue (which starts polling), build the receiver with
                    // the returned id, then register it; a failure in any step sends an error
                    // broadcast and stops the service.
                    sendBroadcastReceiver(registerCompletionReceiver(enqueueDownload(url,fileName), filePath))
                } catch (th:Exception){
                    th.printStackTrace()
                    sendErrorBroadcast()
                    stopSelf(1)
                }
                START_NOT_STICKY
            }
            else -> START_NOT_STICKY
        }
    }

    private fun sendBroadcastReceiver(receiver: DownloadCompleteReceiver) {
        try {
            // The receiver is exported so the DownloadManager completion broadcast can reach it; a
            // registration failure stops the service and reports an error without rethrowing.
            ContextCompat.registerReceiver(this,
                receiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED)
            completionReceiver = receiver
        } catch (th:Exception){
            stopSelf(1)
            sendErrorBroadcast()
        }
    }

    // Builds the receiver that starts the APK install once the download has finished
    private fun registerCompletionReceiver(downloadId: Long, filePath: String): DownloadCompleteReceiver {
        return DownloadCompleteReceiver(downloadId).apply {
            // Completion is reported as progress 100 before the installer opens. A failure to
            // unregister is reported, but the service still stops.
            setOnDownloaded {
                sendCompleteBroadcast()
                installApk(filePath)
                try {
                    unregisterReceiver(this)
                } catch (th:Exception){
                    th.printStackTrace()
                    sendErrorBroadcast()
                }
                stopSelf(1)
            }
        }
    }

    private fun cleanUpOldApks(folderPath: String, appName: String) {
        // DownloadManager entries are removed first, then the remaining files on disk.
        removeOldDownloads(appName)
        val folder = File(folderPath)
        val listFiles = folder.listFiles()
        // listFiles returns null when the folder is missing or unreadable, and then no file is
        // touched.
        if (listFiles != null) {
            for (file in listFiles) {
                val fileName = file.name
                if (matchesApk(fileName, appName)) {
                    // A failed deletion is reported per file, and the loop goes on to the next
                    // file.
                    try {
                        deleteApk(file)
                    }catch (t: Throwable){
                        sendErrorBroadcast()
                        Logger.e("error during removing apks from file system $t")
                    }
                }
            }
        }
    }

    private fun removeOldDownloads(appName: String) {
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        try {
            // The query has no filter, so every row returned is checked by title. Any failure
            // while reading the rows ends the whole pass with a single error broadcast.
            downloadManager.query(DownloadManager.Query()).use { cursor ->
                while (cursor.moveToNext()) {
                    val titleColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)
                    val id = cursor.getColumnIndex(DownloadManager.COLUMN_ID)
                    val title = cursor.getString(titleColumn)
                    val downloadId = cursor.getInt(id)
                    if (matchesApk(title, appName)){
                        downloadManager.remove(downloadId.toLong())
                        Logger.i("$title removed from downloads ")
                    }
                }
            }
        } catch (th:Throwable){
            sendErrorBroadcast()
            Logger.e("error during removing apks from downloads $th")
        }
    }

    /**
     * This is a case-sensitive substring test. For appName "myapp", "myapp-1.0.apk" matches, and
     * so does any name that contains "myapp" and "apk" anywhere.
     */
    private fun matchesApk(name: String, appName: String) =
        name.contains(appName) && name.contains("apk")

    private fun installApk(pathToFile: String) {
        val file = File(pathToFile)
        // The authority must match the one the FileProvider is registered under; deleteApk builds
        // the same "<package>.provider" string.
        val authority = String.format(
            "%s.provider",
            packageName
        )
        val contentUri = FileProvider.getUriForFile(
            this,
            authority,
            file
        )
        val installIntent = Intent(Intent.ACTION_VIEW)
        installIntent.setDataAndType(
            contentUri,
            "application/vnd.android.package-archive"
        )
        // NEW_TASK is required to start an activity from a Service. The read grant lets the
        // installer open the content URI.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // If no activity resolves, nothing happens. Only an exception from startActivity falls
            // back to opening the Downloads screen.
            if (installIntent.resolveActivity(packageManager) != null) {
                startActivity(installIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val showDownloadsIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            showDownloadsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(showDownloadsIntent)
        }
    }

    private fun deleteApk(fileToDelete: File) {
        // On Android R and later the file is deleted through the provider URI with the content
        // resolver; older versions delete it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val contentUri = FileProvider.getUriForFile(
                applicationContext,
                "$packageName.provider",
                fileToDelete
            )
            applicationContext.contentResolver
                .delete(contentUri, null, null)
        } else {
            fileToDelete.delete()
        }
        Logger.i("$fileToDelete successfully removed")
    }

    private fun enqueueDownload(url: String, filename: String): Long {
        val downloadUri = Uri.parse(url)
        val request = DownloadManager.Request(downloadUri)
        val downloadManager = getSystemService(DownloadManager::class.java)
        // The title is set to the file name so that removeOldDownloads can find this download on a
        // later run. The destination matches the filePath built in onStartCommand.
        val enqueue = downloadManager.enqueue(
            request.setTitle(filename)
                .setDescription(getString(StringRes.downloadDescription))
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    filename
                )
        )
        startProgressTracking(downloadManager,enqueue)
        return enqueue
    }

    // Polls the download every 500 ms and broadcasts its progress until it succeeds or fails
    private fun startProgressTracking(downloadManager: DownloadManager, id: Long) {
        // The flag is cleared when the row is missing, when the download succeeds, or when it
        // fails, and the loop exits after its current pass.
        val isRunning = AtomicBoolean(true)
        scope.launch {
            while (isRunning.get()) {
                // Each pass queries on the IO dispatcher and yields a percent. For example,
                // 2,500,000 of 10,000,000 bytes gives 25, and a total of 0 (size not yet known)
                // gives 0.
                val progress = withContext(Dispatchers.IO) {
                    val query = DownloadManager.Query().setFilterById(id)
                    downloadManager.query(query).use { cursor ->

                        if (!cursor.moveToFirst()) {
                            isRunning.set(false)
                            sendErrorBroadcast()
                            stopSelf(1)
                            return@withContext 0
                        }
                        val totalBytes = cursor getColumnInt COLUMN_TOTAL_SIZE_BYTES
                        val downloadedBytes = cursor getColumnInt COLUMN_BYTES_DOWNLOADED_SO_FAR

                        val percent = if (totalBytes == 0) 0 else (downloadedBytes * 100f/totalBytes).toInt()
                        // Success also sends 100 here. The pass's percent is still broadcast once
                        // after the delay before the loop ends, and the same holds after a
                        // failure.
                        if (cursor.isSuccessful){
                            isRunning.set(false)
                            sendCompleteBroadcast()
                        } else if (cursor.getStatus() == DownloadManager.STATUS_FAILED) {
                            isRunning.set(false)
                            sendErrorBroadcast()
                            stopSelf(1)
                        }
                        percent
                    }
                }
                // Each reading is broadcast 500 ms after it is taken, which spaces the polls.
                delay(500)
                sendProgressBroadcast(progress)
            }
        }
    }

    /**
     * Listeners tell progress apart from errors by the action string; the percent travels as an
     * Int under EXTRA_PROGRESS.
     */
    private fun sendProgressBroadcast(progress: Int) =
        sendBroadcast(Intent().apply {
            action = ACTION_PROGRESS
            putExtra(EXTRA_PROGRESS,progress)
        })
    private fun sendCompleteBroadcast() =
        sendProgressBroadcast(100)

    private fun sendErrorBroadcast() =
        sendBroadcast(Intent().apply {
            action = ACTION_ERROR
        })

    /**
     * The infix form reads as "cursor getColumnInt NAME" and looks up the column index on every
     * call.
     */
    private infix fun Cursor.getColumnInt(columnName: String) =
        getInt(columnIndex(columnName))

    private fun Cursor.columnIndex(columnName: String) =
        getColumnIndex(columnName)

    private val Cursor.isSuccessful: Boolean
        get() = getStatus() == DownloadManager.STATUS_SUCCESSFUL

    private fun Cursor.getStatus() =
        getColumnInt(DownloadManager.COLUMN_STATUS)

    /**
     * Unregister errors are only printed, for example when the completion callback has already
     * unregistered the receiver.
     */
    override fun onDestroy() {
        completionReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (th: Exception) {
                th.printStackTrace()
            }
        }
        completionReceiver = null
        scope. cancel()
        super.onDestroy()
    }

    /**
     * Binding is not supported; the service works only when started.
     */
    override fun onBind(intent: Intent): Nothing? {
        return null
    }

    companion object {

        private const val ARG_URL = "arg_url"
        private const val ARG_NEW_VERSION = "arg_new_version"
        private const val ACTION_PROGRESS = "progress_action"
        private const val ACTION_ERROR = "progress_error"
        private const val EXTRA_PROGRESS = "progress"

        /**
         * Callers build the start intent here, because the extra keys are private; the version
         * ends up in the downloaded file name.
         */
        fun createIntent(
            context: Context,
            url: String,
            version: String,
        ): Intent = Intent(context, UpdateApplicationService::class.java).apply {
            putExtra(ARG_URL, url)
            putExtra(ARG_NEW_VERSION, version)
        }
    }
}
