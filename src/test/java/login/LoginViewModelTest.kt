/*
 * Builds LoginViewModel over fakes, with the login answer chosen by each test, a real Navigator
 * and a real CredentialValidator, and collects every message sent to the sink in toasts. Around
 * each test Koin is restarted with only GlobalLoaderRepositoryImpl bound. The view model finishes
 * its work asynchronously, so settle keeps draining the main looper until the expected state
 * appears or five seconds pass, and only then do the assertions check what arrived.
 */
package login

import android.os.Looper
import app.analytics3.MixpanelEventHandler
import app.auth.AuthState
import app.auth2.CredentialValidator
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.core.resources.R
import app.errors.ErrorHandler
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.Navigator
import app.repository.GlobalLoaderRepository
import app.repository.GlobalLoaderRepositoryImpl
import app.toast.Duration.LongDuration
import app.toast.Message2
import app.toast.MessageSink
import fakes.fake
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    /**
     * Written by the sink fake and read by the test while settle polls it; a copy-on-write list
     * lets the two happen on different threads.
     */
    private val toasts = CopyOnWriteArrayList<Message2>()
    private val mapper = fake<NavigationMapper>()

    /** The log-in request shows the shared loader, which Koin hands out. */
    @Before
    fun startLoader() {
        stopKoin()
        startKoin { modules(module { single<GlobalLoaderRepository> { GlobalLoaderRepositoryImpl() } }) }
    }

    @After
    fun stopLoader() {
        stopKoin()
    }

    private fun viewModel(loginAnswer: () -> Unit) = LoginViewModel(
        fake<AuthState>(
            "login" to { loginAnswer() },
            "isLoginBySocialAvailable" to { true },
        ),
        fake<MixpanelEventHandler>(),
        Navigator(
            RuntimeEnvironment.getApplication(), fake<MainActivityIntentProvider>(), AppEnvironment.PROD, AppRouter(),
            DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
        ),
        fake<MessageSink>("dispatch" to { args -> toasts.add(args[0] as Message2) }),
        fake<ErrorHandler>(),
        CredentialValidator(),
    )

    /**
     * Polls for up to 5 seconds, idling the main looper and sleeping 10 ms each round; it does not
     * fail on timeout, so the assertion after it reports the miss.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * A Retrofit HttpException that carries only the status code, with an empty body and no media
     * type.
     */
    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody(null)))

    @Test
    fun socialSignInIsOfferedWhenAvailable() {
        val viewModel = viewModel { }
        settle { viewModel.uiState.value.showSocialAuth }
        assertTrue(viewModel.uiState.value.showSocialAuth)
    }

    @Test
    fun refusedLogInsTellWhy() {
        // Each status code has its own string; toasts is cleared and a new view model built for
        // every case, so one case's message cannot satisfy the next.
        listOf(
            401 to R.string.error_invalid_credentials,
            403 to R.string.error_access_denied,
            429 to R.string.error_too_many_requests,
        ).forEach { (code, text) ->
            toasts.clear()
            val viewModel = viewModel { throw httpError(code) }
            // Both fields are filled so the input passes validation and the login call is made,
            // which then throws the HTTP error.
            viewModel.onLoginChanged("ann@example.org")
            viewModel.onPasswordChanged("secret1")
            viewModel.onLoginClick("Log in")
            settle { toasts.isNotEmpty() }
            assertEquals(listOf(Message2.ResMessage(text, LongDuration)), toasts)
        }
    }

    @Test
    fun emptyFieldsAreRefusedWithoutARequest() {
        // The login fake throws if it is ever called, and the message is checked without settle,
        // so the refusal must be sent synchronously inside onLoginClick.
        val viewModel = viewModel { error("no request expected") }
        viewModel.onLoginClick("Log in")
        assertEquals(listOf(Message2.ResMessage(R.string.error_invalid_credentials, LongDuration)), toasts)
    }
}
