/*
 * Drives the referral program screen: it checks login and referral status on creation, then loads
 * countries, program info and balance into the UI state, or sends the user to registration or an
 * unavailable-program dialog. Click handlers either call the interactor through coroutine helpers
 * and answer with one-off signals (dialogs, downloads, shares), or navigate directly. Two private
 * fields carry data between calls: the referral link saved by loading and the last valid phone
 * number. Sharing and copying read the saved link, and sending an SMS reads the saved phone.
 */
package app.command

import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import app.core.resources.StringRes
import app.coroutines.MoneyFormatter
import app.coroutines.ErrorParser
import app.coroutines.launchRequest
import app.coroutines.subscribeAction
import app.coroutines.subscribeThreeSteps
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.validation.PhoneValidator
import brarono.app.core.data.model.PopupResult
import brarono.app.core.data.model.bonus.Divider
import brarono.app.core.data.model.bonus.Rule
import brarono.app.core.data.model.bonus.RuleItem
import brarono.app.core.data.model.bonus.SubTitle
import brarono.app.core.ui.navigation.PersonalDataScreen
import brarono.app.core.ui.navigation.ReferralProgramRegistrationScreen
import brarono.app.core.ui.navigation.ReferralProgramStatScreen
import brarono.app.core.ui.navigation.ReferralUnavailableScreen
import brarono.app.core.ui.navigation.RegistrationScreen
import referral.interactor.ReferralProgramInteractor
import retrofit2.HttpException
import sms.invite.SmsInviteErrors
import ui.message.Duration
import ui.message.Message2
import ui.message.MessageDisplay

/**
 * State is kept in ReferralProgramUiState; one-off UI events are sent as ReferralUiSignal values
 * through sendSignal.
 */
class ReferralProgramViewModel(
    private val interactor: ReferralProgramInteractor,
    private val phoneValidator: PhoneValidator,
    private val snackbarShower: MessageDisplay,
    private val navigator: Navigator
) : BaseViewModel<ReferralProgramUiState, ReferralUiSignal>(ReferralProgramUiState()) {

    /**
     * Holds only the last number that passed validation, so an invalid edit after a valid one
     * leaves the earlier number here.
     */
    private var phone = ""
    /**
     * Stays empty until a load returns a non-null link; copying or sharing before then uses the
     * empty value.
     */
    private var referralLink = ""

    init {
        // A logged-out user is sent to registration and no referral data is requested.
        if (interactor.isLoggedIn()) {
            checkReferralAvailability()
        } else {
            navigator.navigate(RegistrationScreen)
        }
    }

    /**
     * Both callers go through here: checkReferralAvailability passes true and gets
     * getReferralProgramInfo(false) with the loader attached, while onRefresh uses the default
     * false, so it calls getReferralProgramInfo(true) without the loader.
     */
    private fun loadData(refresh: Boolean = false) {
        // The three results arrive together as a triple, and countries, link, balance and SMS
        // count are written in a single state update; leftSms falls back to 0 when info or its
        // invite part is null.
        viewModelScope.subscribeThreeSteps(
            doActionFirst = interactor::getCountries,
            doActionSecond = { interactor.getReferralProgramInfo(!refresh) },
            doActionThird = interactor::getReferralBalance,
            doOnSuccess = { (countries, info, balance) ->
                info?.data?.referralLink?.let { referralLink = it }
                updateUiOnce { ui ->
                    ui.copy(
                        countries = countries,
                        link = referralLink,
                        balance = MoneyFormatter.format(balance),
                        leftSms = info?.invite?.countAvailableSms ?: 0
                    )
                }
            },
            attachLoaderHandler = refresh
        )
    }

    /**
     * The branches are checked in order, so a user who is registered loads data even if
     * registrationAvailable is also true; a null response or both flags false shows the
     * unavailable dialog.
     */
    private fun checkReferralAvailability() {
        viewModelScope.launchRequest(
            request = { interactor.getReferralProgramInfo(true) },
            onSuccess = { referralProgramInfoResponse ->
                when {
                    // Passing true here makes loadData request the info with false and attach the
                    // loader.
                    referralProgramInfoResponse?.registered == true -> loadData(true)
                    referralProgramInfoResponse?.registrationAvailable == true -> navigator.navigate(ReferralProgramRegistrationScreen)
                    else -> navigator.showDialogForResult(ReferralUnavailableScreen(), { result: PopupResult ->
                        if (result is PopupResult.ActionTriggered) navigator.navigate(PersonalDataScreen)
                    }, PopupResult::class)
                }
            },
            attachLoaderHandler = true
        )
    }

    fun onCloseClick() {
        navigator.close()
    }

    fun onBannersClick() {
        viewModelScope.launchRequest(
            request = interactor::getReferralBanners,
            onSuccess = { sendSignal(ShowBannersDialog(it)) },
            attachLoaderHandler = true
        )
    }

    fun onCopyLinkClick() {
        interactor.copyToClipboard(referralLink)
        snackbarShower.showMessage(
            Message2.ResourceMessage(
                resId = StringRes.linkCopied,
                duration = Duration.ShortDuration
            )
        )
    }

    fun onDownloadClick(rawUrl: String) {
        viewModelScope.launchRequest(
            request = { interactor.getDomain() },
            onSuccess = { domain ->
                val fullUrl = if (!URLUtil.isValidUrl(rawUrl)) domain + rawUrl else rawUrl
                sendSignal(DownloadFile(fullUrl))
            }
        )
    }

    /**
     * The signal is sent on every change, so the send button follows the latest input even when
     * the stored phone is not replaced.
     */
    fun onPhoneChanged(phoneNumber: String) {
        val isPhoneValid = phoneValidator.isValid(phoneNumber)
        if (isPhoneValid) this.phone = phoneNumber
        sendSignal(SendSmsButtonEnabled(isPhoneValid))
    }

    /**
     * The dialog content is built in a fixed order of five titled sections, each followed by a
     * divider; the fifth section has two rule paragraphs.
     */
    fun onRulesClick() {
        viewModelScope.launchRequest(
            request = interactor::getTranslations,
            onSuccess = { translations ->
                val rules = listOf<RuleItem>(
                    SubTitle(translations["referral.rules.topic_1"]),
                    Rule(translations["referral.rules.content_1"]),
                    Divider(),
                    SubTitle(translations["referral.rules.topic_2"]),
                    Rule(translations["referral.rules.content_2"]),
                    Divider(),
                    SubTitle(translations["referral.rules.topic_3"]),
                    Rule(translations["referral.rules.content_3"]),
                    Divider(),
                    SubTitle(translations["referral.rules.topic_4"]),
                    Rule(translations["referral.rules.content_4"]),
                    Divider(),
                    SubTitle(translations["referral.rules.topic_5"]),
                    Rule(translations["referral.rules.content_5"]),
                    Rule(translations["referral.rules.content_5_1"]),
                    Divider()
                )
                sendSignal(
                    ShowRulesDialog(
                        title = translations["referral.rules.heading"],
                        rules = rules
                    )
                )
            },
            attachLoaderHandler = true
        )
    }

    /**
     * Sends the stored phone; ClearPhone is passed as the end hook, apart from the success dialog
     * and the SMS error handler.
     */
    fun onSendSmsClick() {
        viewModelScope.subscribeAction(
            doAction = { interactor.sendPhoneCode(phone) },
            doOnEnd = { sendSignal(ClearPhone) },
            doOnSuccess = { sendSignal(ShowSuccessSmsSendDialog) },
            doOnErrorOrUseErrorHandler = this::handleSmsError,
            attachLoaderHandler = true
        )
    }

    /**
     * The share URLs append referralLink as it is stored, with no extra encoding.
     */
    fun onFacebookShareClick() {
        val facebookUrl =
            "https://www.facebook.com/sharer/sharer.php?u=" + referralLink
        sendSignal(SocialShare(facebookUrl))
    }

    /**
     * The link is placed inside the already-encoded redirect parameter through string
     * interpolation.
     */
    fun onOkShareClick() {
        val okUrl =
            "https://connect.ok.ru/dk?st.cmd=OAuth2Login&st.layout=w&st.redirect=%252Fdk%253Fcmd%253DWidgetSharePreview%2526amp%253Bst.cmd%253DWidgetSharePreview%2526amp%253Bst.shareUrl%253D$referralLink&st._wt=1&st.client_id=-1"
        sendSignal(SocialShare(okUrl))
    }

    fun onTwitterShareClick() {
        val tweeterUrl =
            "https://twitter.com/intent/tweet?url=" + referralLink
        sendSignal(SocialShare(tweeterUrl))
    }

    fun onVkShareClick() {
        val vkUrl =
            "https://vk.com/share.php?url=" + referralLink + "&noparse=0&no_vk_links=0"
        sendSignal(SocialShare(vkUrl))
    }

    fun onStatsClick() {
        navigator.navigateTo(ReferralProgramStatScreen)
    }

    fun onRefresh() {
        loadData()
    }

    // Shows the first server error message when there is one; the error is always reported as handled.
    private fun handleSmsError(error: Throwable): Boolean = error.run {
        // Errors that are not HTTP errors, such as network failures, get the dialog without a
        // server message.
        if (this !is HttpException) {
            sendSignal(ShowErrorSmsSendDialog())
            return@run true
        }
        // Only the first parsed error message is shown, even if the body holds more.
        val response = ErrorParser.parse(this, SmsInviteErrors::class.java)
        if (response != null && response.errors.isNotEmpty()) {
            sendSignal(ShowErrorSmsSendDialog(response.errors[0].message))
        } else {
            sendSignal(ShowErrorSmsSendDialog())
        }
        true
    }
}
