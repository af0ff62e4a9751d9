/*
 * Loads the extra data that a refill method's field form needs, and later sends the entered values
 * on. load passes two tasks to buildAsyncPair. One stores the country list and the user's country
 * id in the shared PresenterData. The other fills bank, amount or wallet fields of the chosen
 * wallet method according to its RefillType. handlePayload is the submit path: it hands off to
 * RefillHandler, calls submitRefill, or posts the values to the payload's URL and routes the
 * response. Field edits change data.fieldsData in place, so anything that later reads that object
 * sees them.
 */
package refill.presenter

import app.coroutines.buildAsyncPair
import app.wallet.fields.LoadingHelper
import app.wallet.fields.WalletFieldsLoader
import refillhandler.RefillHandler
import interactor2.RefillInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import brarono.app.core.data.model.wallet.Option
import brarono.app.core.data.model.wallet.refill.FieldsPayload
import brarono.app.core.data.model.wallet.refill.PopupPayload
import brarono.app.core.data.model.wallet.refill.RefillPayloadResponse
import brarono.app.core.data.model.wallet.refill.RefillType
import brarono.app.core.data.model.wallet.refill.WalletRefillRequest
import brarono.app.core.data.model.wallet.refill.hizli.HizliBank
import app.navigation.Navigator
import app.wallet.util.getHiddenFields
import app.wallet.util.isWalletRefillMethod
import refill.view.MethodFieldsViewState

internal class RequestHelper(
    private val interactor: RefillInteractor,
    private val refillHandler: RefillHandler,
    private val resultHelper: RefillActions,
    navigator: Navigator,
    private val data: PresenterData,
    private val loadingHelper: LoadingHelper<MethodFieldsViewState>,
    private val viewState: MethodFieldsViewState,
) : WalletFieldsLoader<MethodFieldsViewState>(
    data, loadingHelper, viewState, navigator
) {

    // Main data and method-specific data are requested in parallel
    override suspend fun load() {
        buildAsyncPair(
            ::getMainDataRequest,
            ::getAdditionalDataRequest
        )
    }

    /**
     * Refill types without a branch here fall to Unit, so those methods get only the main data
     * from load.
     */
    private suspend fun getAdditionalDataRequest() {
        when (RefillType.fromType(data.fieldsData.walletMethod.type)) {
            RefillType.GOPAYPRO_C2C -> getGoPayProC2CRequest()
            RefillType.GOPAYPRO_B2B -> getGoPayProB2BRequest()
            RefillType.HIZLI_HAVALE -> getHiziliHavaleRequest()
            RefillType.TEMPLATE_DESCRIPTION_FORM -> getTemplateFormRequest()
            else -> Unit
        }
    }

    private suspend fun getGoPayProB2BRequest() {
        val fieldsData = data.fieldsData
        val banks = interactor.getGopayproBanks()
        // If the method has no bankSlug field, the fetched banks are dropped. Otherwise the first
        // option becomes the preselected value, or null when the list is empty.
        fieldsData.walletMethod.getFieldByName("bankSlug")?.apply {
            val bankOptions = banks.map { Option(it.slug, it.name) }
            options = bankOptions
            value = bankOptions.firstOrNull()?.value
        }
    }

    private suspend fun getGoPayProC2CRequest() {
        val fieldsData = data.fieldsData
        val banksAndAmounts = interactor.getGopayproBanksAndAmounts()
        fieldsData.walletMethod.getFieldByName("bankSlug")?.apply {
            val bankOptions = banksAndAmounts.banks.map {
                Option(it.slug, it.name)
            }
            options = bankOptions
            value = bankOptions.firstOrNull()?.value
        }
        // Each amount option uses its refCode as the stored value and its amount as the label.
        fieldsData.walletMethod.getFieldByName("amountRefCode")?.apply {
            val amountOptions = banksAndAmounts.amounts.map {
                Option(it.refCode, it.amount)
            }
            options = amountOptions
            value = amountOptions.firstOrNull()?.value
        }
        // The full amount list is kept in data next to the field options, which hold only refCode
        // and amount.
        data.gopayproAmounts = banksAndAmounts.amounts
    }

    private suspend fun getHiziliHavaleRequest() {
        val fieldsData = data.fieldsData
        // The method name picks which bank endpoint to call. Any other name returns before any
        // field is touched.
        val banks: List<HizliBank> = when (fieldsData.walletMethod.name) {
            "envoy_hizli_havale" -> interactor.getHizliBankOptions()
            "envoy_hizli_qr" -> interactor.getHizliBanks()
            else -> return
        }
        fieldsData.walletMethod.getFieldByName("bankSlug")?.apply {
            val bankOptions = banks.map { Option(it.slug, it.name) }
            options = bankOptions
            value = bankOptions.firstOrNull()?.value
        }
    }

    private suspend fun getMainDataRequest() {
        val (countries, userCountryId) = buildAsyncPair(
            interactor::getCountries,
            interactor::getUserCountryId
        )
        data.countries = countries
        data.userCountryId = userCountryId
    }

    private suspend fun getTemplateFormRequest() {
        val fieldsData = data.fieldsData
        // Only paytm_auto needs extra work here. Other template-form methods leave their fields
        // unchanged.
        if (fieldsData.walletMethod.name == "paytm_auto") {
            val (wallet, translations) = buildAsyncPair(
                { interactor.getRefillWallet("paytm") },
                interactor::getTranslations
            )
            // The fetched wallet fills walletTo, and the form is pointed at the refill endpoint
            // before the view shows the extra field.
            fieldsData.walletMethod.getFieldByName("walletTo")?.value = wallet.wallet
            fieldsData.walletMethod.form?.action = "/api/v1/finance/refill"
            val template = translations["refill.description_template.paytm_auto.wallet"]
            // Only this view-state change is switched to the main dispatcher. The fetches above
            // run in the caller's context.
            withContext(Dispatchers.Main) {
                viewState.addWalletField(template, wallet.wallet)
            }
        }
    }

    suspend fun handlePayload() {
        val payload = data.fieldsData.payload
        // With no payload, the whole refill is delegated to RefillHandler with the entered
        // parameters.
        if (payload == null) {
            refillHandler.handleRefill(data.fieldsData, data.enteredParams)
            return
        }
        // A popup payload, or any payload without an action, is submitted directly. Only payloads
        // with an action reach the network request below.
        if (payload is PopupPayload || payload.action == null) {
            resultHelper.submitRefill()
            return
        }

        getPayloadDepositRequest(payload)
    }

    private suspend fun getPayloadDepositRequest(payload: FieldsPayload) {
        val baseUrl = interactor.getDomain()
        val url = "%s%s".format(baseUrl, payload.action?.url)
        val responsePayload: RefillPayloadResponse
        // With Kotlin's map plus, a hidden field whose key matches an entered one replaces the
        // entered value.
        val params = data.enteredParams + payload.values.getHiddenFields()
        // Wallet refill methods send a typed request built from three parameters. Other methods
        // post the whole parameter map as a form.
        if (data.fieldsData.walletMethod.isWalletRefillMethod()) {
            val refillRequest = createRefillRequest(params)
            responsePayload = interactor.createWalletRefill(url, refillRequest)
        } else {
            responsePayload = interactor.createRefillPayloadForm(url, params)
        }

        val payloadResponse = responsePayload.payload
        // A response without a payload ends as a plain submit. Otherwise the payload goes to
        // RefillHandler together with the amount, which is parsed from the entered text and is
        // null if missing or not a number.
        if (payloadResponse == null) {
            resultHelper.submitRefill()
        } else {
            refillHandler.handleRefillPayload(
                data.fieldsData,
                payloadResponse,
                data.enteredParams["amount"]?.toDoubleOrNull()
            )
        }
    }

    /**
     * Missing keys become empty strings, so a WalletRefillRequest is built even when parameters
     * are absent.
     */
    private fun createRefillRequest(params: Map<String, String>) = WalletRefillRequest(
        amount = params["amount"] ?: "",
        walletFrom = params["walletFrom"] ?: "",
        walletTo = params["walletTo"] ?: ""
    )
}
