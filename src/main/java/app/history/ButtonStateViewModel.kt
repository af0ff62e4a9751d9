/*
 * Keeps a history button state in a MediatorLiveData that follows the repository's unread flag.
 */
package app.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.di.providers.HistoryState
import app.di.providers.HistoryStore

class ButtonStateViewModel(
    private val historyRepository: HistoryStore
) : ViewModel() {

    /**
     * Starts from the default ButtonState so value is never null; each update copies it and
     * changes only hasNewMessage, so isOnline stays true.
     */
    val buttonState: LiveData<ButtonState> = MediatorLiveData<ButtonState>().apply {
        value = ButtonState()
        addSource(historyRepository.getHistoryState()) { state: HistoryState ->
            value = value?.copy(hasNewMessage = state.hasUnread)
        }
    }

    data class ButtonState(
        val isOnline: Boolean = true,
        val hasNewMessage: Boolean = false
    )

}
