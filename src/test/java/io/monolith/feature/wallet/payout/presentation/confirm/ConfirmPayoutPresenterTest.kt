/*
 * Tests ConfirmPayoutPresenter against dynamic proxies. The view proxy logs each call as its name
 * plus arguments. The interactor proxy records the id passed on load and answers confirmPayoutCode
 * with a fixed PayoutConfirmationCode. Presenter work finishes off the test thread, so settle
 * pumps the main looper until the expected view call shows up. The flow is attach, then load with
 * "p-7", then resend shown; entering a code and submitting then gives the attempts error and a
 * cleared code.
 */
package io.monolith.feature.wallet.payout.presentation.confirm

import android.os.Looper
import app.confirmation.view.ConfirmPayoutView
import app.navigation.Navigator
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationCode
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payout.PayoutInteractor

@RunWith(RobolectricTestRunner::class)
class ConfirmPayoutPresenterTest {

    /** Records the calls the presenter makes on its view, by method name. */
    private val calls = mutableListOf<String>()
    /**
     * Object methods are answered directly so they are not logged. Other calls are logged with
     * their arguments, as in "showAttemptsError(2)", or by name alone when args is null, as in
     * "clearCode".
     */
    private val view = Proxy.newProxyInstance(
        ConfirmPayoutView::class.java.classLoader, arrayOf(ConfirmPayoutView::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "view"
            else -> {
                calls += method.name + (args?.joinToString(",", "(", ")") ?: "")
                null
            }
        }
    } as ConfirmPayoutView

    private val sentCodes = mutableListOf<String>()

    private fun presenter(answer: PayoutConfirmationCode): ConfirmPayoutPresenter {
        // Both load methods record their first argument and return no info; any other unexpected
        // method throws with its name.
        val interactor = Proxy.newProxyInstance(
            PayoutInteractor::class.java.classLoader, arrayOf(PayoutInteractor::class.java)
        ) { _, method, args ->
            when (method.name) {
                "loadConfirmationInfo", "getConfirmationPayoutData" -> { sentCodes += args[0] as String; null as PayoutConfirmationInfo? }
                "confirmPayoutCode" -> answer
                else -> throw UnsupportedOperationException(method.name)
            }
        } as PayoutInteractor
        // The navigator is only reached by a right code or when no attempts are left, which this case does not do
        // (a right code: PayoutJobTest.confirmsAPayoutWithItsCode).
        val navigator = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
            .apply { isAccessible = true }
            .let { (it.get(null) as sun.misc.Unsafe).allocateInstance(Navigator::class.java) as Navigator }
        // The view is attached before the presenter is returned, so the view proxy records from
        // the first call.
        return ConfirmPayoutPresenter(interactor, navigator, "p-7").apply { attachView(view) }
    }

    /**
     * Runs up to 200 rounds of main-looper idling followed by a 10 ms sleep, returning once the
     * condition holds. If it never holds, settle returns silently and the following asserts fail.
     */
    private fun settle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun openingSendsTheCodeAndAWrongCodeShowsTheAttemptsLeft() {
        // A wrong code with 2 retries left.
        val presenter = presenter(PayoutConfirmationCode(success = false, retryCount = 2))
        settle { "setResendVisible(true)" in calls }
        assertEquals(listOf("p-7"), sentCodes)

        presenter.onCodeChanged(" 1234 ")
        presenter.onSubmitClick()
        settle { calls.any { it.startsWith("showAttemptsError") } }
        // The retry count from the answer is passed straight to the attempts error.
        assertTrue("showAttemptsError(2)" in calls)
        assertTrue("clearCode" in calls)
    }
}
