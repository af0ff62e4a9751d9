package agent.ui

import app.agent.AgentModel
import app.chat.BaseChatViewModel
import app.agent.data.AgentRepository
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
    val uiState: LiveData<StatusModel> = _entry.switchMap { entry ->
        entry?.id?.takeIf { id -> id.isNotEmpty() }?.let { id -> mediaRepository.observeStatus(id) }
            ?: NullableLiveData.empty()
    }
}
