package app.upload

import androidx.lifecycle.LiveData
import app.countdown.NonNullLiveData
import app.file.FileInfo

/**
 * Holds the state of the uploaded files and the operations on them.
 */
interface UploadFilesStore {
    val state: NonNullLiveData<UploadFilesState>

    val licenseStatus: LiveData<Boolean>

    fun setContentUri(contentUri: String)

    fun updateLicense(hasLicense: Boolean)

    /**
     * The callback is invoked with a String only when the unloading succeeds.
     */
    fun unloadFile(file: FileInfo, successfulUnloading: (String) -> Unit)

    fun clear()
}
