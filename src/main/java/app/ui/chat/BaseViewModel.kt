package app.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.model.ChatListItem

open class BaseViewModel<T : ChatListItem> : ViewModel() {

    protected val entryLiveData = MutableLiveData<T>()

    // Reads come from the live data; the backing field only keeps the last assigned value.
    var current: T? = null
        get() = entryLiveData.value
        set(value) {
            field = value
            // A null is kept only in the backing field and is never published to entryLiveData.
            if (value != null) {
                entryLiveData.value = value
            }
        }
}
