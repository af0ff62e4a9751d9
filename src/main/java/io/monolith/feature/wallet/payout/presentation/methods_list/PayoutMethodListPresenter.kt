/*
 * Methods and the currency load in two separate requests, and the list is drawn by whichever of
 * them finishes last with both values. Selecting a method builds its preview from the balance and
 * the method's plank before navigating. HTTP errors whose body parses to a message are shown as
 * that message, with 403 using the fill-profile notice.
 */
package io.monolith.feature.wallet.payout.presentation.methods_list

import app.analytics3.PayoutConfirmationView as PayoutEventHandler
import app.core.deeplink.DeepLinker
import app.coroutines.ErrorParser
import app.coroutines.launchRequest
import app.navigation.Navigator
import app.payout.methods2.PayoutMethodsView
import brarono.app.core.data.model.Errors
import brarono.app.core.data.model.wallet.PayoutPreviewData
import brarono.app.core.data.model.wallet.payout.PayoutMethod
import brarono.app.core.ui.navigation.PayoutMethodPreviewScreen
import brarono.app.core.ui.navigation.PersonalDataScreen
import interactors.BalanceSource
import interactors.CurrencyInteractor
import io.monolith.feature.wallet.common.presentation.method_list.BaseWalletMethodListPresenter
import java.math.BigDecimal
import moxy.presenterScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import payout.PayoutInteractor
import retrofit2.HttpException

/**
 * Presenter of the list of payout methods. The methods come with the user's currency; picking one
 * opens its preview with the balance and the method's plank. A payout refused because the profile
 * is not filled in (HTTP 403) shows the fill-profile notice, whose button opens the personal data.
 */
class PayoutMethodListPresenter(
    private val payoutInteractor: PayoutInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val navigator: Navigator,
    deepLinker: DeepLinker,
    private val mixpanelEventHandler: PayoutEventHandler,
) : BaseWalletMethodListPresenter<PayoutMethod, PayoutMethodsView>(deepLinker), KoinComponent {

    /**
     * Empty until loadSettings succeeds; on failure it stays empty.
     */
    private var currency = ""

    /**
     * Shows the last loaded methods, reading currency when called: if methods arrive first they
     * show with an empty currency, then again with it once the currency arrives.
     */
    private var showLoadedMethods: (() -> Unit)? = null

    override fun loadMethods() {
        presenterScope.launchRequest(
            request = { payoutInteractor.loadPayoutMethods().orEmpty() },
            onStart = viewState::showLoading,
            onSuccess = { methods ->
                showLoadedMethods = { viewState.showMethods(methods, currency, false) }
                showLoadedMethods?.invoke()
            },
            onError = ::handleError,
            onEnd = viewState::hideLoading,
        )
    }

    override fun loadSettings() {
        // No error handler is given, so a failed currency request shows nothing.
        presenterScope.launchRequest(
            request = { currencyInteractor.getCurrency() },
            onSuccess = {
                currency = it
                showLoadedMethods?.invoke()
            },
        )
    }

    override fun onMethodSelected(method: PayoutMethod, position: Int) {
        mixpanelEventHandler.showTitle(method.title)
        presenterScope.launchRequest(
            request = {
                val balance = get<BalanceSource>().fetchBalance()
                PayoutPreviewData(
                    payoutMethod = method,
                    plank = payoutInteractor.loadRefillPlank(method.name)?.plank,
                    balance = balance.checking.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    currency = balance.checking.currency,
                    position = position
                )
            },
            onStart = viewState::showLoading,
            onSuccess = { navigator.navigateTo(PayoutMethodPreviewScreen(it)) },
            onError = ::handleError,
            onEnd = viewState::hideLoading,
        )
    }

    fun onFillProfileClicked() {
        navigator.navigateTo(PersonalDataScreen)
    }

    private fun handleError(throwable: Throwable) {
        // A message exists only when the error is an HTTP error whose body parses, using its first
        // error message or else its message.
        val message = (throwable as? HttpException)
            ?.let { ErrorParser.parseError(it, Errors::class.java) }
            ?.let { it.firstErrorMessage() ?: it.message }
        when {
            // For example, 403 with a message shows the fill-profile notice, 500 with a message
            // shows that message, and a network error without a response shows the unknown error;
            // a non-null message implies an HttpException, so the cast holds.
            message != null && (throwable as HttpException).code() == 403 -> viewState.showProfileUnfilledError(message)
            message != null -> viewState.showMessageError(message)
            else -> viewState.showUnknownError()
        }
    }
}
