package agent.ui

import app.chat.model.AgentModel
import app.ui.chat.BaseChatViewModel
import app.store.AgentRepository
import app.media.MediaRepository
import app.media.StatusModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.countdown.NullableLiveData

/**
 * Media status is keyed by the entry id, so switching entries re-subscribes to that entry's
 * status.
 */
open class AgentViewModel<T : AgentModel>(
    agentRepository: AgentRepository,
    private val mediaRepository: MediaRepository
) : BaseChatViewModel<T>(agentRepository) {

    // Follows the media status of the current entry; an entry without an id yields an empty source
    val uiState: LiveData<StatusModel> = entryLiveData.switchMap { entry ->
        entry?.id?.takeIf { id -> id.isNotEmpty() }?.let { id -> mediaRepository.observeStatus(id) }
            ?: NullableLiveData.create()
    }
}
