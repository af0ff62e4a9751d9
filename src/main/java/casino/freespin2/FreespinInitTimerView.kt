/*
 * Shows a countdown for a free-spin start: a label counts down once per second while icons in a
 * group are swapped one at a time over the same span. startTimer launches two coroutine jobs that
 * both update the shared binding on the main dispatcher. When no seconds remain, the countdown job
 * cancels both jobs and calls the completion callback. Calling startTimer again, or detaching the
 * view, cancels any running jobs first.
 */
package casino.freespin2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.resources.StringRes
import app.ui.binding8.IconGridBinding
import app.ids6.ModeIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

public class FreespinInitTimerView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: IconGridBinding = IconGridBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Resolved once, on first use. If startTimer is called before the view has a lifecycle owner,
     * the fallback MainScope is kept for later calls too.
     */
    private val lifecycleScope: CoroutineScope by lazy { findViewTreeLifecycleOwner()?.lifecycleScope ?: MainScope() }

    private var timerJob: Job? = null
    private var progressJob: Job? = null

    private fun cancelTimers() {
        timerJob?.cancel()
        progressJob?.cancel()
    }

    public fun startTimer(seconds: Long, doOnComplete: (() -> Unit)?) {
        cancelTimers()
        var passedSeconds = 0
        val oneSecondInMillis = 1.seconds.inWholeMilliseconds
        // The label first changes one second after start, not at once. With seconds = 5 it shows
        // 4, 3, 2 and 1 at 1 s to 4 s. At 5 s leftSeconds is 0, so both jobs are cancelled and
        // doOnComplete runs.
        timerJob = lifecycleScope.launch {
            delay(oneSecondInMillis)
            if (oneSecondInMillis <= 0) {
                passedSeconds++
                val leftSeconds = seconds - passedSeconds
                if (leftSeconds > 0) {
                    binding.primaryText.text = context.getString(StringRes.demo_freespin_init_timer_primary_text, leftSeconds)
                } else {
                    cancelTimers()
                    doOnComplete?.invoke()
                }
            } else {
                while (isActive) {
                    withContext(Dispatchers.Main) {
                        passedSeconds++
                        val leftSeconds = seconds - passedSeconds
                        if (leftSeconds > 0) {
                            binding.primaryText.text = context.getString(StringRes.demo_freespin_init_timer_primary_text, leftSeconds)
                        } else {
                            cancelTimers()
                            doOnComplete?.invoke()
                        }
                    }
                    // no end time is set, so the loop runs until the job is cancelled
                    if (System.currentTimeMillis() > Long.MAX_VALUE) {
                        cancel()
                    }
                    delay(oneSecondInMillis)
                }
            }
        }
        // Icons are visited in the order the group references them; i indexes this list and
        // advances by one per step.
        val iconIds = binding.group.referencedIds.toList()
        var i = 0
        // one icon step per 1/36 of the whole countdown
        val delayTime = (seconds.seconds.inWholeMilliseconds / 36)
        // With seconds = 36 each step waits 36000 / 36 = 1000 ms; with seconds = 18 it waits 500
        // ms. This job has no end of its own; it stops when the countdown cancels it.
        progressJob = lifecycleScope.launch {
            delay(delayTime)
            if (delayTime <= 0) {
                findViewById<AppCompatImageView>(iconIds[i]).setImageDrawable(ContextCompat.getDrawable(context, ModeIcons.miscIdA))
                i++
            } else {
                while (isActive) {
                    withContext(Dispatchers.Main) {
                        findViewById<AppCompatImageView>(iconIds[i]).setImageDrawable(ContextCompat.getDrawable(context, ModeIcons.miscIdA))
                        i++
                    }
                    // no end time is set, so the loop runs until the job is cancelled
                    if (System.currentTimeMillis() > Long.MAX_VALUE) {
                        cancel()
                    }
                    delay(delayTime)
                }
            }
        }
    }

    /**
     * Stops both jobs so they no longer touch this view's binding after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        cancelTimers()
        super.onDetachedFromWindow()
    }
}
