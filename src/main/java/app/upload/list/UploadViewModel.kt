/*
 * Exposes the current chat entry's file state, and values derived from it, as LiveData. The base
 * class's entry LiveData is mapped to a FileState, which is in turn mapped to a name, a size, a
 * MIME type and an error flag. Each mapping runs only while something observes it.
 */
package app.upload.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.store.AgentRepository
import app.ui.chat.BaseChatViewModel
import app.chat.model.AgentEntry
import app.upload.FileState
import app.upload.UploadState

class UploadViewModel(
    agentRepository: AgentRepository
) : BaseChatViewModel<AgentEntry>(agentRepository) {

    private val uploadState: LiveData<FileState> =
        entryLiveData.map { stateOf(it) }
    private val fileName: LiveData<String> =
        uploadState.map { fileNameOf(it) }
    private val fileSize: LiveData<Long> =
        uploadState.map { sizeOf(it) }
    private val mimeType: LiveData<String> =
        uploadState.map { mimeTypeOf(it) }
    /**
     * True only when the upload state is UploadState.Error; every other state gives false.
     */
    private val hasError: LiveData<Boolean> =
        uploadState.map { isErrorState(it) }

    fun getUploadStateLiveData(): LiveData<FileState> = uploadState

    fun getFileNameLiveData(): LiveData<String> = fileName

    fun getFileSizeLiveData(): LiveData<Long> = fileSize

    fun getHasErrorLiveData(): LiveData<Boolean> = hasError

    private fun stateOf(entry: AgentEntry): FileState = entry.fileState

    private fun fileNameOf(state: FileState): String = state.name

    private fun sizeOf(state: FileState): Long = state.size

    private fun mimeTypeOf(state: FileState): String = state.mimeType

    private fun isErrorState(state: FileState): Boolean = state.uploadState is UploadState.Error
}
