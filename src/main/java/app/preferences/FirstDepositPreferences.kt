package app.preferences

import android.content.Context
import androidx.core.content.edit
import callbacks.Dismissable

class FirstDepositPreferences(
    context: Context,
) : Dismissable {
    private val prefs = context.getSharedPreferences(
        PREFS_NAME,
        Context.MODE_PRIVATE,
    )

    /**
     * Сбрасывает таймер первого депозита.
     */
    override fun refresh() {
        // All keys are removed in one edit. Afterwards the end time reads 0 and the sum reads as
        // an empty string.
        prefs.edit {
            remove(KEY_TIMER_START_TIME)
            remove(KEY_TIMER_END_TIME)
            remove(KEY_TIMER_TIMEOUT)
            remove(KEY_DESCRIPTION_KEY)
            remove(KEY_SUM)
        }
    }

    /**
     * Время окончания отсчета таймера.
     */
    fun getTimerEndTime(): Long = prefs.getLong(KEY_TIMER_END_TIME, 0)

    /**
     * Запускает таймер.
     *
     * @param endTimeMillis время окончания в миллисекундах
     * @param descriptionKey ключ описания
     * @param sum сумма первого депозита
     */
    fun startTimer(endTimeMillis: Long, descriptionKey: String, sum: String) {
        // End time, description and sum are written together in one edit, and a later call
        // overwrites all three.
        prefs.edit {
            putLong(KEY_TIMER_END_TIME, endTimeMillis)
            putString(KEY_DESCRIPTION_KEY, descriptionKey)
            putString(KEY_SUM, sum)
        }
    }

    /**
     * The description key stored with the timer; it keys the timer's text.
     */
    fun getDeviceId(): String =
        prefs.getString(KEY_DESCRIPTION_KEY, "") ?: ""

    /**
     * Получает ранее сохранённую сумму.
     */
    fun getFirstDepositSum(): String =
        prefs.getString(KEY_SUM, "") ?: ""

    /**
     * These names are the keys on disk. Renaming one leaves values saved under the old name
     * unread.
     */
    private companion object {
        const val PREFS_NAME = "first_deposit_shared_prefs"
        const val KEY_TIMER_START_TIME = "first_deposit_timer_start_time"
        const val KEY_TIMER_END_TIME = "first_deposit_timer_end_time"
        const val KEY_TIMER_TIMEOUT = "first_deposit_timer_timeout"
        const val KEY_DESCRIPTION_KEY = "first_deposit_description_key"
        const val KEY_SUM = "first_deposit_sum"
    }
}
