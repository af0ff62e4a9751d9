/*
 * Turns errors into user feedback. Each throwable first passes the injected filter, and only one
 * the filter returns is logged. It is then mapped by type to a toast, a dialog, navigation, or
 * nothing at all for TokenNotValidException. The when takes the first matching branch, and any
 * unlisted type falls through to the generic unknown-error toast.
 */
package errors

import app.errors2.ThrowableFilter
import app.errors.ErrorHandler as ThrowableHandler
import app.coroutines.parseErrorBody
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import logging.Logger
import brarono.app.core.data.model.Error
import brarono.app.core.data.network.exception.ApplicationUnavailableException
import brarono.app.core.data.network.exception.NoNetworkConnectionException
import brarono.app.core.data.network.exception.RecaptchaTimeoutException
import brarono.app.core.data.network.exception.TokenNotValidException
import brarono.app.core.ui.navigation.ApplicationUnavailableDialog
import app.navigation.Navigator
import app.core.resources.StringRes
import retrofit2.HttpException
import app.toast.Duration
import app.toast.Message2
import app.toast.MessageSink

class ErrorHandler(
    private val navigator: Navigator,
    private val debouncer: ThrowableFilter,
    private val toastShower: MessageSink
) : ThrowableHandler {

    override fun onError(throwable: Throwable) {
        // A null result from the filter drops the error entirely, without logging.
        debouncer.filter(throwable)?.let { originalThrowable ->
            showError(originalThrowable)
        }
    }

    private fun showError(throwable: Throwable) {
        Logger.error(throwable)
        when (throwable) {
            is NoNetworkConnectionException,
            is UnknownHostException -> {
                toastShower.dispatch(Message2.ResMessage(StringRes.noInternetConnection))
            }
            is SocketTimeoutException -> {
                navigator.showDialog(
                    false,
                    StringRes.timeoutTitle,
                    StringRes.timeoutMessage,
                    StringRes.exit,
                    navigator::exitApplication
                )
            }
            is HttpException -> {
                // Only a 500 response has its body parsed for a server message; other HTTP codes
                // get the generic text.
                if (throwable.code() == 500) {
                    val error = parseErrorBody(throwable, Error::class.java)
                    error?.message?.let {
                        toastShower.dispatch(Message2.TextMessage(it, Duration.LongDuration))
                        // Returning here skips the generic toast below, so a parsed server message
                        // is shown alone, with the long duration.
                        return
                    }
                    toastShower.dispatch(Message2.ResMessage(StringRes.unknownError))
                } else {
                    toastShower.dispatch(Message2.ResMessage(StringRes.unknownError))
                }
            }
            is RecaptchaTimeoutException -> {
                toastShower.dispatch(Message2.ResMessage(StringRes.recaptchaTimeout, Duration.LongDuration))
            }
            is TokenNotValidException -> Unit
            is ApplicationUnavailableException -> {
                // The dialog receives the exception's own visible duration.
                navigator.navigate(ApplicationUnavailableDialog(throwable.errorVisibleMillis()))
            }
            else -> {
                toastShower.dispatch(Message2.ResMessage(StringRes.unknownError))
            }
        }
    }
}
