/*
 * Counts down a gift's remaining time once per second and publishes it into the UI state,
 * dismissing the dialog once time runs out. The countdown starts in init and writes
 * gift.timeLeftMillis directly, so the Gift object holds the remaining time. Subclasses decide
 * what the bet button does.
 */
package gift.info

import android.text.format.DateUtils.SECOND_IN_MILLIS
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.clipboard.TextCopier
import chat.signal.DismissSignal
import chat.signal.UiSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.cancel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import brarono.app.core.data.model.Gift

abstract class BaseGiftInfoViewModel<UI : GiftInfoUiState<UI>>(
    giftInteractor: TextCopier,
    private val gift: Gift,
    initUi: UI,
) : BaseViewModel<UI, UiSignal>(initUi) {

    protected val interactor: TextCopier = giftInteractor

    init {
        subscribeToGiftTimer()
    }

    fun onActionClick() {
        sendSignal(DismissSignal)
    }

    abstract fun onBetButtonClick()

    private fun tick() {
        // For example, 2500 ms becomes 1500, then 500, then -500, which dismisses; the state is
        // updated only while the value stays positive.
        gift.timeLeftMillis = gift.timeLeftMillis - SECOND_IN_MILLIS

        if (gift.timeLeftMillis <= 0) {
            sendSignal(DismissSignal)
        } else {
            applyUiState {
                copyAsBaseGiftInfo(
                    timeLeft = gift.timeLeftMillis,
                )
            }
        }
    }

    private fun subscribeToGiftTimer() {
        // Infinite gifts start no timer, so timeLeft stays as given in initUi.
        if (gift.isInfinite) return

        // one tick per second, first tick after one second, never destroyed by time
        val intervalMilliseconds = 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        val destroyTimeMilliseconds = Long.MAX_VALUE

        viewModelScope.launch {
            delay(intervalMilliseconds)

            if (intervalMilliseconds <= 0) {
                tick()
            } else {
                // Runs until viewModelScope is cancelled; destroyTimeMilliseconds is
                // Long.MAX_VALUE, so shouldDestroy stays false.
                while (isActive) {
                    // tick runs on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        tick()
                    }
                    val shouldDestroy = System.currentTimeMillis() > destroyTimeMilliseconds
                    if (shouldDestroy) {
                        cancel()
                    }
                    delay(intervalMilliseconds)
                }
            }
        }
    }

}
