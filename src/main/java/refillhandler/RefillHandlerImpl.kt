/*
 * Turns a refill into navigation. handleRefill records the attempt, asks the interactor for a
 * payload built from the method's form action, payment route id and entered params, then either
 * returns to the refill screen or passes the payload on. handleRefillPayload can also be called
 * directly with a payload already in hand, and picks a web view, form, dialog or external link
 * from the payload's type. Payload types it does not match, and template forms other than the two
 * it knows, also go back to the refill screen.
 */
package refillhandler

import android.net.Uri
import app.navigation.Navigator
import app.wallet.util.formatAmount
import brarono.app.core.data.model.wallet.RefillFieldsData
import brarono.app.core.data.model.wallet.refill.FieldsPayload
import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import brarono.app.core.data.model.wallet.refill.OfflinePayload
import brarono.app.core.data.model.wallet.refill.RedirectInNewTabPayload
import brarono.app.core.data.model.wallet.refill.RedirectInfo
import brarono.app.core.data.model.wallet.refill.RefillPayload
import brarono.app.core.data.model.wallet.refill.SimpleTemplateForm
import brarono.app.core.data.model.wallet.refill.SubmitFormInfo
import brarono.app.core.data.model.wallet.refill.SubmitFormPayload
import brarono.app.core.data.model.wallet.refill.TemplatePayload
import brarono.app.core.data.model.wallet.refill.UrlPayload
import brarono.app.core.ui.navigation.RefillAppNotFoundScreen
import brarono.app.core.ui.navigation.RefillMbcP2pScreen
import brarono.app.core.ui.navigation.RefillMethodFieldsScreen
import brarono.app.core.ui.navigation.RefillMethodOfflineScreen
import brarono.app.core.ui.navigation.RefillMethodWebViewScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.RefillSimpleTemplateScreen
import interactor2.RefillInteractor

class RefillHandlerImpl(
    private val refillInteractor: RefillInteractor,
    private val router: Navigator
) : RefillHandler {

    /**
     * Posts the entered params to the method's form action; an answer without a payload ends the
     * refill on the refill screen.
     */
    override suspend fun handleRefill(fieldsData: RefillFieldsData, params: Map<String, String>) {
        val method = fieldsData.walletMethod
        // Kept as the raw string: tracking gets it unparsed, and only the payload branch parses
        // it.
        val amount = params["amount"]
        // Tracking runs before the request, so an attempt is recorded even when
        // createRefillPayload throws or answers with no payload.
        refillInteractor.trackRefillAttempt(method.name, fieldsData.currency, amount.orEmpty())
        // A method without a form sends an empty action string rather than failing here.
        val response = refillInteractor.createRefillPayload(method.form?.action.orEmpty(), method.paymentRouteId, params)
        val payload = response.payload
        if (payload == null) {
            router.backTo(RefillScreen)
        } else {
            // A parsable amount wins, otherwise the amount already held in fieldsData: "150.5"
            // gives 150.5, while a missing or non-numeric value such as "abc" falls back to
            // fieldsData.amount, which may itself be null.
            handleRefillPayload(fieldsData, payload, amount?.toDoubleOrNull() ?: fieldsData.amount)
        }
    }

    override fun handleRefillPayload(fieldsData: RefillFieldsData, payload: RefillPayload, amount: Double?) {
        val method = fieldsData.walletMethod
        // A null amount yields empty text, which the web view infos below then carry.
        val amountText = amount?.formatAmount().orEmpty()
        when (payload) {
            is SubmitFormPayload -> router.addScreen(
                RefillMethodWebViewScreen(
                    SubmitFormInfo(payload.url, method.name, amountText, fieldsData.currency, payload.method, payload.params)
                )
            )
            // A form or popup comes back to the method form, which then shows the payload's fields.
            is FieldsPayload -> router.addScreen(RefillMethodFieldsScreen(fieldsData.copy(payload = payload, amount = amount)))
            is RedirectInNewTabPayload -> payload.url?.let { router.openUri(Uri.parse(it)) }
            is UrlPayload -> {
                // A url-less payload ends handling with no navigation, unlike the unknown-type
                // branch, which goes back to the refill screen.
                val url = payload.url ?: return
                // A payment app's link leaves the app; without the app installed a notice says so.
                if (payload.isExternalApplication()) {
                    router.openUri(Uri.parse(url)) { router.showNavigationDialog(RefillAppNotFoundScreen) }
                } else {
                    router.addScreen(RefillMethodWebViewScreen(RedirectInfo(url, method.name, amountText, fieldsData.currency)))
                }
            }
            is OfflinePayload -> router.showNavigationDialog(RefillMethodOfflineScreen(payload.text.orEmpty()))
            is TemplatePayload -> when (val form = payload.form) {
                is MbcP2pForm -> router.addScreen(RefillMbcP2pScreen(form, method.title, method.name))
                is SimpleTemplateForm -> router.showNavigationDialog(RefillSimpleTemplateScreen(form, method.name))
                else -> router.backTo(RefillScreen)
            }
            else -> router.backTo(RefillScreen)
        }
    }
}
