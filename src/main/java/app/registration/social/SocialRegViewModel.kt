/*
 * Drives the social sign-up screen on top of the shared registration view model. When the sign-in
 * gateway reports a chosen network, it stores that network in the interactor and sends a signal
 * that the fragment turns into a trackSocialRegistration call. proceedRegister keeps the analytics
 * text, and the text is logged with the screen analytics when the gateway emits a navigation
 * event.
 */
package app.registration.social

import app.analytics3.MixpanelEventHandler
import app.coroutines.subscribe
import app.navigation.Navigator
import app.registration3.BaseRegViewModel
import app.social.signin.SocialAuthGateway
import app.toast.MessageSink
import androidx.lifecycle.viewModelScope
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.social.SocialNetworks
import registration.RegistrationInteractor

internal class SocialRegViewModel(
    interactor: RegistrationInteractor,
    private val socialAuthInteractor: SocialAuthGateway,
    mixpanelEventHandler: MixpanelEventHandler,
    navigator: Navigator,
    toastShower: MessageSink,
    bonuses: List<RegBonus>?,
    countries: List<Country>,
    currencies: List<Currency>,
) : BaseRegViewModel<SocialRegUiState>(
    initUi = SocialRegUiState(),
    interactor = interactor,
    mixpanelEventHandler = mixpanelEventHandler,
    navigator = navigator,
    toastShower = toastShower,
    bonuses = bonuses,
    countries = countries,
    currencies = currencies,
) {

    /**
     * Stays empty until proceedRegister runs, so a navigation event that comes earlier is logged
     * with an empty text.
     */
    private var analyticText: String = ""

    override val analyticsScreen: String
        get() = "social"

    init {
        // Uses the first country to filter currencies; first() throws if the country list is
        // empty, so at least one country is required. The subscriptions start only after this
        // filtering.
        filterCurrencies(countries.first(), true)
        subscribeOnRegSocialTypeChanged()
        subscribeOnRegSocialSuccess()
    }

    /**
     * Stores the text for the later navigation event and hides the gateway's loader; no
     * registration request is made here.
     */
    override fun proceedRegister(analyticText: String) {
        this.analyticText = analyticText
        socialAuthInteractor.hideLoader()
    }

    /**
     * The network's analytics name is lowercased before it is sent, and the bonus is whichever one
     * the interactor holds at click time.
     */
    fun trackSocialRegistration(socialNetwork: SocialNetworks, analyticText: String) =
        mixpanelEventHandler.onSocialButtonClick(
                text = analyticText,
                regBonus = interactor.getRegBonusId().value,
                socialName = socialNetwork.analyticsName.lowercase(),
                socialLink = socialNetwork.analyticsLink,
        )

    private fun subscribeOnRegSocialSuccess() {
        viewModelScope.subscribe(
            socialAuthInteractor.navigationEvents,
            onNext = {
                trackScreenAnalytics(analyticText)
            },
        )
    }

    private fun subscribeOnRegSocialTypeChanged() {
        viewModelScope.subscribe(
            socialAuthInteractor.socialNetworkEvents,
            onNext = {
                interactor.setSocialNetwork(it)
                sendSignal(PublishSocialClickSignal(it))
            },
        )
    }
}
