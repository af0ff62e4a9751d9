/*
 * Tests OneClickRegInfoViewModel's send paths using fakes that answer the named methods with the
 * given lambdas. The registration interactor's one-click info, country lists and send response are
 * fixed, and the main looper is idled once after construction so the start-up work runs. Signals
 * are read one at a time with a 500 ms limit. sent counts calls to sendOneClickRegInfo, so a test
 * can prove that nothing was sent.
 */
package auth.registration.oneclick

import android.os.Looper
import app.analytics3.MixpanelEventHandler
import app.errors.ErrorHandler
import app.repository.ConfigProvider
import app.toast.MessageSink
import app.validation.EmailValidator
import app.validation.PhoneValidator
import brarono.app.core.data.model.registration.OneClickRegInfo
import brarono.app.core.data.model.registration.OneClickRegInfoSendResponse
import fakes.fake
import flags.rollout.FeatureToggle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registration.RegistrationInteractor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OneClickRegInfoViewModelTest {

    /**
     * JUnit creates a new instance for each test method, so this count starts at zero in each
     * test.
     */
    private var sent = 0

    private fun viewModel(response: OneClickRegInfoSendResponse? = null) = OneClickRegInfoViewModel(
        EmailValidator(),
        fake<RegistrationInteractor>(
            "getOneClickRegInfo" to { OneClickRegInfo(password = "secret", username = "user1") },
            "getCountriesAndCurrencies" to { emptyList<Any>() to emptyList<Any>() },
            "sendOneClickRegInfo" to { sent++; response },
        ),
        PhoneValidator(),
        fake<ErrorHandler>(),
        fake<MessageSink>(),
        fake<MixpanelEventHandler>(),
        fake<ConfigProvider>("getFeatureToggle" to { FeatureToggle.Off }),
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Returns the next signal, or null if none arrives within 500 ms.
     */
    private fun OneClickRegInfoViewModel.nextSignal() =
        runBlocking { withTimeoutOrNull(500) { signals.first() } }

    @Test
    fun anEmptyOrInvalidEmailIsToldApartAndNothingIsSent() {
        val viewModel = viewModel()
        viewModel.onSendInfoViaEmailClick("send")
        // With no email set, the click must give EmptyEmailSignal, not InvalidEmailSignal.
        assertEquals(EmptyEmailSignal, viewModel.nextSignal())

        viewModel.setEmail("not an address")
        viewModel.onSendInfoViaEmailClick("send")
        assertEquals(InvalidEmailSignal, viewModel.nextSignal())
        // Neither case reached sendOneClickRegInfo.
        assertEquals(0, sent)
    }

    @Test
    fun aLockedSmsLimitCountsAsSentAndStartsTheCountdown() {
        // A failed response with the "sms.limit.locked" code and smsUnlockAfter of 3. The test
        // expects the view model to treat it as sent and start a timer from these values.
        val locked = OneClickRegInfoSendResponse(success = false, errorCode = "sms.limit.locked", smsUnlockAfter = 3)
            .apply { errorTranslation = "Try again in" }
        val viewModel = viewModel(locked)
        viewModel.setPhone("+1 202 555 0143")
        viewModel.onSendInfoViaSmsClick()
        var signal: Any? = null
        val end = System.currentTimeMillis() + 5_000
        // Alternates idling the main looper with waiting for a signal, for up to five seconds, so
        // the send's queued work can run between the waits.
        while (signal == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            signal = viewModel.nextSignal()
        }

        assertEquals(SendSuccess, signal)
        // Advances the main looper's clock by one second before the timer state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(OneClickRegInfoUiState.SmsTimer("Try again in", 3), viewModel.uiState.value.timer)
        // After a locked-limit response, resending is expected to stay enabled.
        assertFalse(viewModel.uiState.value.isResendDisabled)
    }
}
