package app.inject

import app.chat.model.SocketEntry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

class TextViewModel : ViewModel() {

    val logText: LiveData<String>
    private var currentMessage: SocketEntry? = null

    private val messages = MutableLiveData<SocketEntry>()

    init {
        // logText updates only when messages emits. It formats as "{type = …, id = …, data = …"
        // from the entry's type, id and data.
        logText = messages.map { formatMessage(it) }
    }

    private fun formatMessage(entry: SocketEntry): String {
        return entry.socketMessage.run {
            """{type = ${type}, id = ${id}, data = ${data}""".trimMargin()
        }
    }


    fun setCurrentMessage(value: SocketEntry?) {
        currentMessage = value
        // A null clears currentMessage but is never posted, so logText keeps the last text.
        if (value != null) {
            messages.value = value
        }
    }
}
