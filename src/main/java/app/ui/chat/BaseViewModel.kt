package app.ui.chat

import androidx.lifecycle.E_2
import androidx.lifecycle.ViewModel
import app.items.ChatListItem

open class BaseViewModel<T : ChatListItem> : ViewModel() {

    protected val entryLiveData = E_2<T>()

    // Reads come from the live data; the backing field only keeps the last assigned value.
    var current: T? = null
        get() = entryLiveData.f()
        set(value) {
            field = value
            // A null is kept only in the backing field and is never published to entryLiveData.
            if (value != null) {
                entryLiveData.o(value)
            }
        }
}
