package app.upload.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.agent.AgentRepository
import app.chat.base.BaseChatViewModel
import app.chat.item.AgentEntry
import app.upload.FileState
import app.upload.UploadState

class UploadViewModel(
    agentRepository: AgentRepository
) : BaseChatViewModel<AgentEntry>(agentRepository) {

    /**
     * All derived values chain from entry, so one setEntry call refreshes name, size, type and
     * error flag together.
     */
    private val uploadState: LiveData<FileState> =
        Transformations.map(entry) { stateOf(it) }
    private val fileName: LiveData<String> =
        Transformations.map(uploadState) { fileNameOf(it) }
    private val fileSize: LiveData<Long> =
        Transformations.map(uploadState) { sizeOf(it) }
    private val mimeType: LiveData<String> =
        Transformations.map(uploadState) { mimeTypeOf(it) }
    /**
     * True only for UploadState.Error; every other upload state maps to false.
     */
    private val hasError: LiveData<Boolean> =
        Transformations.map(uploadState) { isErrorState(it) }

    fun getUploadStateLiveData(): LiveData<FileState> = uploadState

    fun getFileNameLiveData(): LiveData<String> = fileName

    fun getHasErrorLiveData(): LiveData<Boolean> = hasError

    private fun stateOf(entry: AgentEntry): FileState = entry.state

    private fun fileNameOf(state: FileState): String = state.name

    private fun sizeOf(state: FileState): Long = state.size

    private fun mimeTypeOf(state: FileState): String = state.mimeType

    private fun isErrorState(state: FileState): Boolean = state.uploadState is UploadState.Error
}
