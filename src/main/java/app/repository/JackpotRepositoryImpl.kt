/*
 * Serves jackpot data and a countdown through two shared flows that each replay their latest
 * value. One flow is filled by a job on the IO dispatcher that polls the jackpot API every ten
 * seconds. The other is filled by a timer that counts the seconds left until the next full hour.
 * getJackpotFlow starts the poller when needed, and invalidateCache restarts the timer.
 * getJackpotIdsFlow reads the countdown and stops the timer when the count reaches zero or when
 * collection ends.
 */
package app.repository

import android.text.format.DateUtils
import api.JackpotApi
import app.coroutines.collectInScope
import java.util.Calendar
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import brarono.app.core.data.model.bonus.Jackpot

class JackpotRepositoryImpl(
    private val jackpotApi: JackpotApi,
) : JackpotRepository {

    private var timerJob: Job? = null
    private var updateJob: Job? = null

    /**
     * Because one value is replayed, a new collector gets the latest value at once.
     */
    private val secondsFlow = MutableSharedFlow<Long>(replay = 1)
    private val jackpotFlow = MutableSharedFlow<Jackpot>(replay = 1)

    private fun scheduleJackpotUpdateInterval(currency: String?) {
        updateJob?.cancel()
        updateJob = CoroutineScope(Dispatchers.IO).collectInScope(
            flow {
                // Each pass waits first, so the first fetched jackpot arrives ten seconds after
                // the poller starts.
                while (currentCoroutineContext().isActive) {
                    val updatePeriod = 10 * DateUtils.SECOND_IN_MILLIS
                    delay(updatePeriod)

                    val jackpot = getJackpot(currency)
                    emit(jackpot)
                }
            },
            onEach = { newJackpot ->
                jackpotFlow.emit(newJackpot)
            },
        )
    }

    private fun startTimer() {
        // Milliseconds left until the next full hour of epoch time: at 45:30 past the hour this is
        // 3600000 - 2730000 = 870000, so the timer emits 870 down to 0.
        val miliseconds = DateUtils.HOUR_IN_MILLIS -
            Calendar.getInstance(Locale.getDefault()).timeInMillis %
            DateUtils.HOUR_IN_MILLIS
        val seconds = miliseconds / DateUtils.SECOND_IN_MILLIS

        // Counts the seconds left until the next full hour down to zero
        timerJob = CoroutineScope(Dispatchers.IO).collectInScope(
            (seconds downTo 0).toList().asFlow(),
            onEach = {
                delay(1.toDuration(DurationUnit.SECONDS))
                secondsFlow.tryEmit(it)
            },
        )
    }

    override suspend fun getJackpot(currency: String?): Jackpot {
        return jackpotApi.getJackpot(currency)
    }

    override fun clearCache() {
        timerJob?.cancel()
        timerJob = null
    }

    override fun invalidateCache() {
        clearCache()

        // Start timer
        startTimer()
    }

    override fun getJackpotIdsFlow(): Flow<Long> {
        return secondsFlow
            .sample(100L)
            .onEach {
                // A value of zero ends the countdown by cancelling the timer job.
                if (it <= 0L) {
                    clearCache()
                }
            }.onCompletion {
                clearCache()
            }
    }

    override fun getJackpotFlow(currency: String?): Flow<Jackpot> {
        // A new poller starts only when none exists or the old one was cancelled. While one runs,
        // the currency passed in later calls is ignored.
        if (updateJob == null || updateJob?.isCancelled == true) {
            scheduleJackpotUpdateInterval(currency)
        }

        return jackpotFlow
    }

    companion object
}
