/*
 * Exposes the code and reason of the latest close event as LiveData for the bound layout.
 */
package app.chat.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.model.CloseEvent

internal class EventViewModel : ViewModel() {

    private val _event = MutableLiveData<CloseEvent>()
    val code: LiveData<Int?> = _event.map {
        it.code
    }
    val reason: LiveData<String?> = _event.map {
        it.reason
    }

    /**
     * Assigning null clears this property but emits nothing, so code and reason keep the last
     * event's values.
     */
    var lastEvent: CloseEvent? = null
        set(value) {
            field = value
            value?.let { _event.value = it }
        }
}
