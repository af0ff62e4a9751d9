/*
 * Drives a Telegram sign-in dialog. On creation it loads the provider URL and domain in sequence,
 * then stores an auth URL built from cached registration data and an https parse prefix for that
 * domain. Meanwhile it watches redirect URLs and dismisses on any containing "cancel". Finished
 * sign-in arrives as cookies, and extractJwt sends the jwt value back through the navigator under
 * resultKey before closing the dialog.
 */
package telegram

import androidx.lifecycle.viewModelScope
import app.auth.telegram.TelegramInteractor
import app.coroutines.subscribeTwoSteps
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import redirects.WebUrlRedirectsHandler
import brarono.app.core.ui.navigation.TelegramAuthScreen

class TelegramViewModel(
    private val interactor: TelegramInteractor,
    private val webUrlRedirectsHandler: WebUrlRedirectsHandler,
    private val navigator: Navigator,
    private val resultKey: String,
) : BaseViewModel<TelegramUiState, Any>(TelegramUiState()) {

    init {
        // Loading is set before any work starts and stays on until the screen calls resetState.
        updateUi { it.copy(isLoading = true) }
        loadParams()
        watchRedirectUrls()
    }

    private fun watchRedirectUrls() {
        webUrlRedirectsHandler.watch(200L) { urls ->
            if (urls.any { it.contains("cancel") }) {
                updateUi { it.copy(dismiss = true) }
            }
        }
    }

    private fun composeUrl(
        domain: String,
        country: String?,
        currency: String?,
        bonusType: String?,
        promoCode: String?,
    ): String {
        // Each non-null value is appended unencoded as "&name=value" onto the provider string, and
        // null ones are dropped. For example, country "DE" with the rest null gives provider +
        // "&country=DE".
        val countryParam = country?.let { "&country=$it" } ?: ""
        val currencyParam = currency?.let { "&currency=$it" } ?: ""
        val bonusIdParam = bonusType?.let { "&bonus_type=$it" } ?: ""
        val promoCodeParam = promoCode?.let { "&promo_code=$it" } ?: ""

        return domain + countryParam + currencyParam + bonusIdParam + promoCodeParam
    }

    private fun loadParams() {
        viewModelScope.subscribeTwoSteps(
            doActionFirst = interactor::getProvider,
            doActionSecond = interactor::getDomain,
            doOnSuccess = { (oauth2Provider, domain) ->
                val formData = interactor.getCacheRegEnteredData()
                val country = formData.country?.flagId?.uppercase()
                val currency = formData.currency?.alias?.uppercase()
                val regBonusId = formData.regBonusId?.value?.uppercase()
                val promoCode = formData.promoCode.uppercase()
                val authState = composeUrl(oauth2Provider, country, currency, regBonusId, promoCode)
                val parseToken = "https://$domain/"
                updateUi {
                    it.copy(
                        url = authState,
                        urlParseToken = parseToken,
                    )
                }
            },
            doOnError = {
                updateUi { it.copy(dismiss = true) }
            },
        )
    }

    private fun returnResult(params: String) {
        // Пренаправляем результат
        navigator.sendResult(resultKey, params)
        // Выходим с этой вьюхи
        navigator.dismissDialog(TelegramAuthScreen::class)
    }

    fun resetState() {
        updateUi { it.copy(isLoading = false) }
    }

    fun handleUrl(url: String) {
        webUrlRedirectsHandler.handle(url)
    }

    fun extractJwt(cookies: String) {
        // first throws if no segment contains "jwt". For "a=1; jwt=abc" the segment " jwt=abc"
        // yields the value "abc".
        val token = cookies.split(";").first { it.contains("jwt") }
        returnResult(token.split("=")[1])
    }
}
