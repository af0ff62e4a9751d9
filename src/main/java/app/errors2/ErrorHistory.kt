package app.errors2

import app.domain.text.ThrowableWithTimestamp
import java.util.Calendar

class ErrorHistory(private val holdForMs: Long) {

    private val entries = ArrayList<ThrowableWithTimestamp>()

    private fun currentTimeMillis(): Long {
        return Calendar.getInstance().getTimeInMillis()
    }

    /**
     * Удаляет записи старше [holdForMs] мс и возвращает изменяемый список оставшихся записей.
     *
     * Clients can remove entries from the list, but should not add entries to the list.
     */
    fun getRecentEntries(): List<ThrowableWithTimestamp> {
        val now = currentTimeMillis()
        // An entry exactly holdForMs old is still kept, because only a strictly greater age counts
        // as not recent.
        fun isNotRecent(it: ThrowableWithTimestamp): Boolean = (now - it.timestamp) > holdForMs
        // Pruning happens only here, so entries accumulate between reads when record is called
        // repeatedly.
        entries.removeAll { isNotRecent(it) }
        return entries
    }

    /**
     * The entry is stamped with the wall-clock time at the moment of recording.
     */
    fun record(throwable: Throwable) {
        val entry = ThrowableWithTimestamp(throwable, currentTimeMillis())
        entries.add(entry)
    }
}
