/*
 * Tracks loading progress as a map of string tags, each marked done or not, and publishes
 * done/total counts. Collecting observeProgress restarts a 500 ms timer in the lifecycle's
 * coroutine scope and marks a "dummy_progress" tag done. Each tick publishes only when a tag was
 * added since the last publish.
 */
package app.repository

import logging.Logger
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import brarono.app.core.data.model.LauncherProgress

class LauncherRepositoryImpl(
    private val lifecycle: Lifecycle
) : LauncherProgressTracker {
    /**
     * No replay, so a collector sees only counts published after it subscribes. The one-slot
     * buffer lets tryEmit succeed while a collector is still handling the previous value.
     */
    private val progressChannel = MutableSharedFlow<LauncherProgress>(
        replay = 0,
        extraBufferCapacity = 1,
    )
    private val onLoadingProgressUpdatesSignal = progressChannel
        .onSubscription {
            // Every new collector cancels and restarts the timer, so only one timer runs however
            // many collectors there are.
            subscribeOnProgressTimer()
            addProgressTag("dummy_progress")
        }
        .onEach { Logger.log("progress: $it") }
    private var timerJob: Job? = null
    private var hasPendingUpdate = false
    private var tagStatuses = HashMap<String, Boolean>()

    override fun addProgressTag(tag: String) {
        Logger.log("progress complete: $tag")
        tagStatuses[tag] = true
        hasPendingUpdate = true
    }

    override fun resetProgress() {
        Logger.log("clear statuses")
        // Stops the timer, which starts again only when observeProgress is collected anew.
        timerJob?.cancel()
        tagStatuses.clear()
        hasPendingUpdate = false
    }

    override fun removeProgressTag(tag: String) {
        Logger.log("bind progress: $tag")
        // Does not set the pending flag, so the lower count appears only with the next publish
        // that addProgressTag triggers.
        tagStatuses[tag] = false
    }

    override fun completeProgressTag(tag: String) {
        Logger.log("error progress: $tag")
    }

    override fun observeProgress(): Flow<LauncherProgress> = onLoadingProgressUpdatesSignal

    // Publishes the completed/total tag counts, but only if a tag changed since the last publish.
    private fun emitProgress() {
        if (!hasPendingUpdate) return
        hasPendingUpdate = false
        val totalCount = tagStatuses.size
        // Example: tags a=true, b=false and dummy_progress=true give LauncherProgress(2, 3).
        val currentCount = if (tagStatuses.isEmpty()) 0 else tagStatuses.entries.count { it.value }
        progressChannel.tryEmit(LauncherProgress(currentCount, totalCount))
    }

    // Restarts the periodic timer that publishes progress on the main thread.
    private fun subscribeOnProgressTimer() {
        timerJob?.cancel()
        val initialDelay = 500L
        val period = 500L
        val endTime = Long.MAX_VALUE
        timerJob = lifecycle.coroutineScope.launch {
            delay(initialDelay)
            if (period <= 0L) {
                emitProgress()
                return@launch
            }
            while (isActive) {
                withContext(Dispatchers.Main) {
                    emitProgress()
                }
                if (System.currentTimeMillis() > endTime) {
                    cancel()
                }
                delay(period)
            }
        }
    }
}
