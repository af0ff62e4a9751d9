/*
 * Runs a first-deposit countdown. syncNow fetches a deadline and stores it in preferences, and
 * observeTimestamp turns the stored end time into a stream of remaining seconds. The countdown
 * runs in the job held in timerJob and writes into a replaying shared flow. Each new observation
 * cancels the previous job and clears the replay, so a new collector never sees an old value
 * first. stop cancels the job, pushes 0 and refreshes preferences.
 */
package app.repository

import api.FirstDepositApi
import app.preferences.FirstDepositPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class FirstDepositTimerRepositoryImpl(
    private val firstDepositPreferences: FirstDepositPreferences,
    private val firstDepositApi: FirstDepositApi
) : SyncController {
    private var timerJob: Job? = null
    private val remainingTimeChannel = MutableSharedFlow<Long>(replay = 1)

    private fun startTimer(timeLeftMillis: Long) {
        // For 5 500 ms, end is 5, and the loop emits 5, 4, 3, 2, 1, 0 with one second before each
        // value. A negative time gives an empty range, so nothing is emitted.
        val end = timeLeftMillis.milliseconds.inWholeSeconds
        // Emits the remaining seconds, one value per second
        timerJob = CoroutineScope(Dispatchers.Default).launch {
            (0..end).asFlow().collect {
                delay(1.seconds)
                remainingTimeChannel.tryEmit(end - it)
            }
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    override fun stop() {
        cancelTimer()
        remainingTimeChannel.tryEmit(0)
        firstDepositPreferences.refresh()
    }

    /**
     * Enabled only while the stored end time is still in the future.
     */
    override fun isEnabled(): Boolean = firstDepositPreferences.getTimerEndTime().minus(System.currentTimeMillis()) > 0

    override suspend fun hasPendingChanges(): Boolean {
        if (!isEnabled()) return false
        // Any failure of the banner call is treated as no pending change.
        return runCatching { firstDepositApi.getSmartBanner().bannerType == "active_bonus_first_refill" }.getOrDefault(false)
    }

    override suspend fun syncNow() {
        // Failures return without touching preferences. The response timestamp is in seconds and
        // is converted to milliseconds for storage.
        val response = runCatching { firstDepositApi.getFirstDepositDeadline() }.getOrNull() ?: return
        firstDepositPreferences.startTimer(
            endTimeMillis = response.timestamp.seconds.inWholeMilliseconds,
            descriptionKey = response.text,
            sum = response.payload.sum
        )
    }

    override fun getDeviceId(): String = firstDepositPreferences.getDeviceId()

    override fun observeTimestamp(): Flow<Long> {
        cancelTimer()
        remainingTimeChannel.resetReplayCache()
        startTimer(firstDepositPreferences.getTimerEndTime().minus(System.currentTimeMillis()))
        // sample(200) passes on the latest value every 200 ms, and a value of 0 or below cancels
        // the countdown job.
        return remainingTimeChannel
            .sample(200)
            .onEach { if (it <= 0) cancelTimer() }
            .catch { cancelTimer() }
    }
}
