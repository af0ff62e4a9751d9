package app.media

import androidx.lifecycle.LiveData

/**
 * The chat's files by id, each with the status of its transfer.
 */
interface MediaRepository {
    fun observeStatus(id: String): LiveData<StatusModel>
}
