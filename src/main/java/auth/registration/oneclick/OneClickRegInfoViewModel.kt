/*
 * Drives the one-click registration info screen: on creation it loads the generated credentials
 * together with the country list, then lets the user copy them, save them to a file, or send them
 * by email or SMS. Each action reads the cached OneClickRegInfo, calls RegistrationInteractor, and
 * reports back either as a UI state change through applyUiState or as a one-off signal through
 * sendSignal. Email and phone are pushed in by setEmail and setPhone before the send methods
 * validate them. HTTP failures go through handleError, which prefers a translated server message.
 * An SMS rate-limit reply starts a one-second countdown job that onCleared cancels.
 */
package auth.registration.oneclick

import app.analytics3.MixpanelEventHandler
import androidx.lifecycle.viewModelScope
import app.errors.ErrorHandler
import app.coroutines.buildAsyncPair
import app.coroutines.launchRequest
import app.coroutines.parseError
import kotlinx.coroutines.*
import brarono.app.core.data.model.Errors
import brarono.app.core.data.model.Error
import brarono.app.core.data.model.registration.OneClickRegInfo
import brarono.app.core.data.model.registration.OneClickRegInfoSendRequest
import app.mvvm.BaseViewModel
import registration.RegistrationInteractor
import app.repository.ConfigProvider
import app.core.resources.StringRes
import retrofit2.HttpException
import flags.rollout.FeatureToggle
import flags.rollout.RolloutFeature
import app.toast.MessageSink
import app.toast.Message2 as ToastMessage
import app.validation.EmailValidator
import app.validation.PhoneValidator
import kotlin.time.Duration.Companion.seconds

/**
 * The initial state reads the rollout toggle once at construction: isAfterRegistrationPopUp is
 * true only when AFTER_REGISTRATION_POP_UP is FeatureToggle.On, and any other value gives false.
 */
class OneClickRegInfoViewModel internal constructor(
    private val emailValidator: EmailValidator,
    private val interactor: RegistrationInteractor,
    private val phoneValidator: PhoneValidator,
    private val errorHandler: ErrorHandler,
    private val toastShower: MessageSink,
    private val mixpanelEventHandler: MixpanelEventHandler,
    featureToggleRepository: ConfigProvider
) : BaseViewModel<OneClickRegInfoUiState, OneClickRegInfoSignal>(
    OneClickRegInfoUiState(
        isAfterRegistrationPopUp = featureToggleRepository.getFeatureToggle(RolloutFeature.AFTER_REGISTRATION_POP_UP) == FeatureToggle.On,
    )
) {
    /**
     * Stays null until loadData succeeds, and the copy and save methods do nothing while it is
     * null.
     */
    private var oneClickRegInfo: OneClickRegInfo? = null
    /**
     * At most one countdown runs at a time, because subscribeToSmsTimer cancels this job before
     * launching a new one.
     */
    private var timerJob: Job? = null
    private var email: String = ""
    private var phone: String = ""
    private var requestId: Long = -1
    /**
     * Holds the seconds left in the countdown. The timer job decrements it, and each new countdown
     * resets it.
     */
    private var timerCount: Long = -1

    init {
        loadData()
    }

    /**
     * For an HttpException the error body is parsed as Errors, and only its first entry is passed
     * to showTranslationError. A non-HTTP failure, an unparsable body or an empty error list goes
     * to errorHandler instead.
     */
    private fun handleError(error: Throwable) {
        if (error is HttpException) {
            val errors = parseError(error, Errors::class.java)
            val e: Error? = errors?.errors?.firstOrNull()
            if (e != null) {
                showTranslationError(e)
            } else {
                errorHandler.onError((error))
            }
        } else {
            errorHandler.onError((error))
        }
    }

    /**
     * Fetches the one-click info and the countries and currencies through buildAsyncPair. isSent
     * is set in onStart and cleared in onEnd. result.second is itself a pair, and its first
     * element becomes the country list. Any failure only sends LoadDataFailedSignal and leaves
     * oneClickRegInfo null.
     */
    private fun loadData() {
        viewModelScope.launchRequest(
            request = {
                buildAsyncPair(interactor::getOneClickRegInfo, interactor::getCountriesAndCurrencies)
            },
            onStart = {
                applyUiState {
                    copy(
                        isSent = true,
                    )
                }
            },
            onEnd = {
                applyUiState {
                    copy(
                        isSent = false,
                    )
                }
            },
            onSuccess = { result ->
                oneClickRegInfo = result.first
                applyUiState {

                    copy(
                        info = result.first,
                        countries = result.second.first
                    )
                }
            },
            onError = {
                sendSignal(LoadDataFailedSignal)
            }
        )
    }

    private fun logCredentialsCopied(text: CharSequence) {
        mixpanelEventHandler.onCopyButtonClick(text.toString())
    }

    private fun logPasswordCopied() {
        mixpanelEventHandler.onCopyPasswordIconClick()
    }

    private fun logCredentialsSaved(text: CharSequence) {
        mixpanelEventHandler.onDownloadButtonClick(text.toString())
    }

    private fun logInfoSentViaEmail(text: CharSequence) {
        mixpanelEventHandler.onEmailSendButtonClick(text.toString())
    }

    /**
     * Fetches the translation for the server's messageKey and then reacts by key. An already-used
     * email sends FieldsNavigator with the translation. An invalid phone sends PayoutLoadingSignal
     * with the untranslated error.message, or an empty string if that is null. Any other key shows
     * the translation as a toast. A null key returns at once, so neither a toast nor errorHandler
     * is reached.
     */
    private fun showTranslationError(error: Error) {
        val messageKey = error.messageKey ?: return

        viewModelScope.launchRequest(
            request = {
                interactor.getTranslation(messageKey)
            },
            onSuccess = { translation ->
                when (messageKey) {
                    "registration.one_click.email_used" -> {
                        sendSignal(FieldsNavigator(translation))
                    }

                    "registration.one_click.phone_not_valid" -> {
                        sendSignal(PayoutLoadingSignal(error.message ?: ""))
                    }

                    else -> {
                        toastShower.dispatch(ToastMessage.TextMessage(translation.toString()))
                    }
                }
            },
            attachErrorHandler = true
        )
    }

    /**
     * Starts the SMS lock countdown from count seconds. A null text, a null count, or a count of
     * zero or less returns before any state changes.
     */
    private fun subscribeToSmsTimer(text: CharSequence?, count: Long?) {
        if (text == null || count == null || count <= 0) return

        applyUiState {
            copy(
                isResendDisabled = false
            )
        }

        // Set before the old job is cancelled and the new one launched, so the new countdown
        // starts from the fresh count.
        timerCount = count
        timerJob?.cancel()

        val intervalMillis = 1.seconds.inWholeMilliseconds
        val endTime = Long.MAX_VALUE

        // Counts down once per second on the main dispatcher until the SMS lock runs out
        timerJob = viewModelScope.launch {
            // The first tick comes one second after launch, and each tick shows the current
            // timerCount and then lowers it. With count = 3, the screen shows 3, 2 and 1 at
            // one-second steps. On the tick that brings the count to 0, the timer is removed and
            // isResendDisabled becomes true.
            delay(intervalMillis)
            while (isActive) {
                // The UI state and the shared counter are changed only on Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    applyUiState {
                        copy(
                            timer = OneClickRegInfoUiState.SmsTimer(
                                text = text,
                                seconds = timerCount
                            ),
                        )
                    }
                    timerCount -= 1
                    if (timerCount == 0L) {
                        applyUiState {
                            copy(
                                timer = null,
                                isResendDisabled = true
                            )
                        }
                        // Cancelling its own job ends the loop: the following delay throws
                        // cancellation, and isActive is false from then on.
                        timerJob?.cancel()
                    }
                }
                if (System.currentTimeMillis() > endTime) {
                    cancel()
                }
                delay(intervalMillis)
            }
        }
    }

    /**
     * Stores the raw input. Validation happens only when a send button is clicked.
     */
    fun setEmail(email: String) {
        this.email = email
    }

    fun setPhone(phone: String) {
        this.phone = phone
    }

    /**
     * Formats template with the username and then the password, in that argument order, and passes
     * the result to interactor.showMessage. Returns null without logging when the info has not
     * loaded.
     */
    fun copyCredentialsText(template: String, text: CharSequence): Unit? = oneClickRegInfo?.let { info ->
        val credentialsText =
            String.format(template, info.username, info.password)

        interactor.showMessage(credentialsText)
        logCredentialsCopied(text)
    }

    /**
     * Does nothing when the info or its username is null.
     */
    fun copyUsername() {
        oneClickRegInfo?.username?.let {
            interactor.showMessage(it)
        }
    }

    /**
     * The analytics event is logged only when a password was present and passed on.
     */
    fun copyPassword() {
        oneClickRegInfo?.password?.let {
            interactor.showMessage(it)

            logPasswordCopied()
        }
    }

    /**
     * Builds the content the same way as copyCredentialsText and saves it under fileName, then
     * sends CredentialsSaved and logs the event. All three steps are skipped while the info is
     * null.
     */
    fun saveCredentialsToFile(fileName: String, template: String, text: CharSequence): Unit? = oneClickRegInfo?.let { info ->
        val stringToFileContent = String.format(template, info.username, info.password)

        interactor.saveRegistrationField(fileName, stringToFileContent)
        sendSignal(CredentialsSaved)
        logCredentialsSaved(text)
    }

    /**
     * The checks run in order: an empty email gives EmptyEmailSignal before the validator is
     * asked, and only a valid address triggers the request.
     */
    fun onSendInfoViaEmailClick(text: CharSequence) {
        when {
            email.isEmpty() -> sendSignal(EmptyEmailSignal)

            !emailValidator.isValid(email) -> sendSignal(InvalidEmailSignal)

            else -> {
                val request = OneClickRegInfoSendRequest.getSendViaEmailRequest(email)

                // The analytics event is logged inside the request block, just before the send
                // call.
                viewModelScope.launchRequest(
                    request = {
                        logInfoSentViaEmail(text)
                        interactor.sendOneClickRegInfo(request)
                    },
                    onStart = {
                        applyUiState {
                            copy(
                                isSent = true
                            )
                        }
                    },
                    onEnd = {
                        applyUiState {
                            copy(
                                isSent = false
                            )
                        }
                    },
                    onSuccess = { result ->
                        if (result.success) {
                            // A reply with success false shows its errorTranslation as a toast, or
                            // the generic something_went_wrong text when that is null.
                            sendSignal(SendSuccess)
                        } else {
                            result.errorTranslation?.let {
                                toastShower.dispatch(ToastMessage.TextMessage(it.toString()))
                            } ?: toastShower.dispatch(ToastMessage.ResMessage(StringRes.something_went_wrong))
                        }
                    },
                    onError = {
                        handleError(it)
                    }
                )
            }
        }
    }

    /**
     * Uses the same ordered checks as the email path, applied to phone. The request also carries
     * requestId.
     */
    fun onSendInfoViaSmsClick() {
        when {
            phone.isEmpty() -> sendSignal(EmptyPhoneSignal)

            !phoneValidator.isValid(phone) -> sendSignal(InvalidPhoneSignal)

            else -> {
                val request = OneClickRegInfoSendRequest.getSendViaSmsRequest(phone, requestId)

                viewModelScope.launchRequest(
                    request = {
                        interactor.sendOneClickRegInfo(request)
                    },
                    onStart = {
                        applyUiState {
                            copy(
                                isSent = true
                            )
                        }
                    },
                    onEnd = {
                        applyUiState {
                            copy(
                                isSent = false
                            )
                        }
                    },
                    onSuccess = { result ->
                        if (result.errorCode == "sms.limit.locked") {
                            // An "sms.limit.locked" reply is treated as sent: it signals
                            // SendSuccess and starts the countdown from smsUnlockAfter, with
                            // errorTranslation as its text. It returns before the success check,
                            // so no error toast is shown.
                            sendSignal(SendSuccess)
                            subscribeToSmsTimer(result.errorTranslation, result.smsUnlockAfter)
                            return@launchRequest
                        }

                        if (result.success) {
                            sendSignal(SendSuccess)
                        } else {
                            result.errorTranslation?.let {
                                toastShower.dispatch(ToastMessage.TextMessage(it.toString()))
                            } ?: toastShower.dispatch(ToastMessage.ResMessage(StringRes.something_went_wrong))
                        }
                    },
                    onError = {
                        handleError(it)
                    }
                )
            }
        }
    }

    /**
     * Stops any running countdown when the model is destroyed.
     */
    override fun onCleared() {
        timerJob?.cancel()
    }
}
