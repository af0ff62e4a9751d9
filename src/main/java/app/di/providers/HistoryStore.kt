package app.di.providers

import androidx.lifecycle.LiveData

/**
 * The live chat's message history, as the screens watch it.
 */
interface HistoryStore {
    fun getHistoryState(): LiveData<HistoryState>
}
