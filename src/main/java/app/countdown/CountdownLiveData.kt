/*
 * Publishes a connection state and, for Disconnected and Error states, counts down to
 * timeToReconnect by republishing copies of the state with an updated seconds field. setState
 * posts the new value and, only while observers are active, passes it to applyState. applyState
 * moves itself onto the main thread, cancels any running countdown and starts a TickTimer for the
 * remaining time. The timer field is shared by applyState, onInactive and the timer's onFinish.
 */
package app.countdown

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import app.connection.ConnectionState
import app.logging.Logger

class CountdownLiveData : LiveData<ConnectionState>() {

    /**
     * Running countdown, or null when none is running; it is cleared on every new state, on
     * inactivation and on finish.
     */
    private var timer: CountDownTimer? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Gives onActive a value to replay before any setState call.
        value = ConnectionState.Connecting
    }

    private fun applyState(state: ConnectionState) {
        // Reposting keeps every timer change on the main thread, where CountDownTimer callbacks
        // are also delivered.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            mainHandler.post { applyState(state) }
            return
        }
        // Any new state stops the previous countdown, so states other than Disconnected and Error
        // leave no timer running.
        timer?.cancel()
        timer = null

        if (state is ConnectionState.Disconnected) {
            val millisUntilFinished = state.timeToReconnect - System.currentTimeMillis()
            // A zero deadline, or one at most a second away, publishes 0 with no timer. For
            // example, 5,500 ms away publishes seconds 5 and starts a 5,500 ms timer.
            if (state.timeToReconnect == 0L || millisUntilFinished <= 1000L) {
                postValue(state.copy(seconds = 0))
            } else {
                val seconds = millisUntilFinished / 1000
                postValue(state.copy(seconds = seconds))

                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    startTimer(millisUntilFinished)
                } else {
                    mainHandler.post { startTimer(millisUntilFinished) }
                }
            }
        }

        // Error states get the same countdown as Disconnected.
        if (state is ConnectionState.Error) {
            val millisUntilFinished = state.timeToReconnect - System.currentTimeMillis()
            if (state.timeToReconnect == 0L || millisUntilFinished <= 1000L) {
                postValue(state.copy(seconds = 0))
            } else {
                val seconds = millisUntilFinished / 1000
                postValue(state.copy(seconds = seconds))

                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    startTimer(millisUntilFinished)
                } else {
                    mainHandler.post { startTimer(millisUntilFinished) }
                }
            }
        }
    }

    private fun startTimer(millisUntilFinished: Long) {
        // A failure is only logged, and timer stays null from the earlier reset.
        try {
            timer = TickTimer(millisUntilFinished).also { it.start() }
        } catch (e: Exception) {
            Logger.log(e, "CountDownLiveData: cat not start timer")
        }
    }

    override fun onActive() {
        super.onActive()
        // Rebuilds the countdown from the stored value, because onInactive cancels the timer.
        this.value?.let { applyState(it) }
    }

    override fun onInactive() {
        super.onInactive()
        timer?.cancel()
        timer = null
    }

    fun setState(state: ConnectionState) {
        postValue(state)
        // Without observers only the value is stored, and onActive starts the countdown later.
        if (hasActiveObservers()) {
            applyState(state)
        }
    }

    /**
     * Ticks once per second until millisInFuture runs out.
     */
    private inner class TickTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) = publishTick(millisUntilFinished)

        /**
         * Publishes 0 and drops the reference so a finished timer is not cancelled later.
         */
        override fun onFinish() =
            publishTick(0).also { timer = null }

        private fun publishTick(millisUntilFinished: Long) {
            // Copies the current value so its other fields survive, and ignores other state types.
            val state = value
            if (state is ConnectionState.Disconnected) {
                val seconds = millisUntilFinished / 1000
                postValue(state.copy(seconds = seconds))
            }
            if (state is ConnectionState.Error) {
                val seconds = millisUntilFinished / 1000
                postValue(state.copy(seconds = seconds))
            }
        }
    }
}
