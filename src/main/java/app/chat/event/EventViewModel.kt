package app.chat.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.ViewModel
import chatitems.CloseEvent

internal class EventViewModel : ViewModel() {

    private val _event = MutableLiveData<CloseEvent>()
    /**
     * Both fields are derived from the same source, so one event updates code and reason together.
     */
    val code: LiveData<Int?> = map(_event) {
        it.code
    }
    val reason: LiveData<String?> = map(_event) {
        it.reason
    }

    var lastEvent: CloseEvent? = null
        set(value) {
            field = value
            // Null is stored but not forwarded, so the views keep showing the last non-null event.
            value?.let { _event.o(it) }
        }
}
