/*
 * Handles input events from a refill method's form and keeps the shared PresenterData in step with
 * them. Typed digits and file values go into data.enteredParams, and the fields presenter is then
 * asked to update the submit state. Requisite refreshes and dropdown selections run through
 * launchRequest, with a loading flag in data set in onStart and cleared in onEnd. The refill
 * method type picks the selection handler. A bank choice clears the amount dropdown, loads that
 * bank's amounts on the IO dispatcher, caches them in data and refills the dropdown. An amount
 * choice looks its value up in that cache and writes it to the "amount" param.
 */
package refill.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics3.RefillAnalytics
import app.core.deeplink.DeepLinker
import app.navigation.Navigator
import app.wallet.fields.LoadingHelper
import app.wallet.fields.WalletFieldInputHandler
import app.wallet.fields.WalletFieldsHelper
import app.wallet.fields.WalletFieldsState
import app.coroutines.launchRequest
import app.validation.card.FormValidator
import interactor2.RefillInteractor
import brarono.app.core.data.model.wallet.Option
import brarono.app.core.data.model.wallet.refill.QrCodeInfo
import brarono.app.core.data.model.wallet.refill.RefillType
import brarono.app.core.data.model.wallet.refill.bestpay.BestpayAmount
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproAmount
import brarono.app.core.data.model.wallet.refill.hizli.HizliAmount
import refill.view.MethodFieldsViewState
import app.wallet.util.formatAmount
import logging.Logger

internal class InputHelper(
    private val interactor: RefillInteractor,
    private val loadingHelper: LoadingHelper<MethodFieldsViewState>,
    private val mixpanelEventHandler: RefillAnalytics,
    private val data: PresenterData,
    private val deepLinker: DeepLinker,
    private val fieldsHelper: RefillFieldsPresenter,
    private val navigator: Navigator,
    override val viewState: MethodFieldsViewState,
    validator: FormValidator
) : WalletFieldInputHandler<MethodFieldsViewState>(data, fieldsHelper, deepLinker, navigator, validator, viewState) {

    /**
     * These overrides give the base handler the same data, deep linker, fields helper and
     * navigator passed to the constructor, so both classes work on one shared state.
     */
    override val currentData: WalletFieldsState get() = data
    override val currentDeepLinker: DeepLinker get() = deepLinker
    override val currentFieldsHelper: WalletFieldsHelper<MethodFieldsViewState> get() = fieldsHelper
    override val currentNavigator: Navigator get() = navigator

    fun onDigitsEntered(name: String, digits: String?) {
        Logger.debug("onDigitsEntered $name")
        // A null value removes the key instead of storing null, so enteredParams holds only fields
        // that currently have a value.
        digits?.let { data.enteredParams[name] = it } ?: data.enteredParams.remove(name)
        fieldsHelper.updateSubmitState()
    }

    fun onFileEntered(name: String, file: String?) {
        Logger.debug("onDigitsEntered $name $file")
        file?.let { data.enteredParams[name] = it } ?: data.enteredParams.remove(name)
        fieldsHelper.updateSubmitState()
    }

    /**
     * The refresh is keyed by the current method's paymentRouteId. loadingRequisites is true only
     * between onStart and onEnd, and the view redraws with showState(false) at both points.
     */
    fun onRefreshRequisiteClick(url: String, scope: CoroutineScope) {
        scope.launchRequest(
            { interactor.refreshRequisites(url, data.fieldsData.walletMethod.paymentRouteId) },
            onStart = {
                data.loadingRequisites = true
                loadingHelper.showState(false)
            },
            onEnd = {
                data.loadingRequisites = false
                loadingHelper.showState(false)
            },
            onSuccess = fieldsHelper::onRequisitesRefreshed,
            onError = fieldsHelper::onError
        )
    }

    fun showQrCodes(info: List<QrCodeInfo>) {
        viewState.showQrZoom(info)
    }

    /**
     * Only the two card-number field names send an analytics event. Any other name does nothing
     * here, and the base implementation is not called.
     */
    override fun showFieldError(name: String) {
        when (name) {
            "creditCardNumber", "paymentInfo"
            -> mixpanelEventHandler.trackCardNumberInput()
        }
    }

    override fun onCopied(copied: CharSequence) {
        interactor.copyToClipboard(copied)
    }

    /**
     * The request runs on Dispatchers.Main because the handlers update viewState; the amount
     * fetches switch to IO themselves. super.onSelectEntered runs in onEnd, after the selected
     * value has been applied. On error, the failure is logged and the screen navigates back.
     */
    override fun onSelectEntered(name: String, value: String?, scope: CoroutineScope) {
        scope.launchRequest(
            { applySelectedValue(name, value) },
            dispatcher = Dispatchers.Main,
            onStart = {
                data.loadingAmounts = true
                loadingHelper.showState()
            },
            onEnd = {
                data.loadingAmounts = false
                loadingHelper.showState()
                super.onSelectEntered(name, value, scope)
            },
            onError = {
                Logger.error(it)
                navigator.navigateBack()
            }
        )
    }

    // A selected bank loads its amounts, a selected amount is stored in the entered params
    private suspend fun applySelectedValue(name: String, select: String?) {
        // Any method type or field name not matched below changes nothing, but the base handling
        // still runs in onEnd. GOPAYPRO_C2C has no bank step, so its amount lookup uses whatever
        // gopayproAmounts already holds; in this class only the B2B bank handler fills it.
        when (RefillType.fromType(data.fieldsData.walletMethod.type)) {
            RefillType.HIZLI_HAVALE -> {
                when (name) {
                    "bankSlug" -> onHizliBankSelected(select)
                    "amountRefCode" -> onHizliAmountSelected(select)
                }
            }
            RefillType.GOPAYPRO_B2B -> {
                when (name) {
                    "bankSlug" -> onGopayproB2BBankSelected(select)
                    "amountRefCode" -> onGopayproAmountSelected(select)
                }
            }
            RefillType.GOPAYPRO_C2C -> {
                when (name) {
                    "amountRefCode" -> onGopayproAmountSelected(select)
                }
            }
            RefillType.BESTPAY_SUPER_INSTRA -> {
                when (name) {
                    "bankSwift" -> onBestpaySuperInstraBankSelected(select)
                    "amountId" -> applyBestpaySuperInstraAmount(select)
                }
            }
            else -> {}
        }
    }

    private suspend fun onHizliBankSelected(select: String?) {
        // The dropdown is cleared before the fetch so the previous bank's amounts are not shown. A
        // null bank returns right after this, which leaves the dropdown empty.
        viewState.setDropdownOptions("amountRefCode", emptyList(), null)
        val bankSlug = select ?: return
        val amounts: List<HizliAmount> = withContext(Dispatchers.IO) { interactor.getHizliAmounts(bankSlug) }
        data.hizliAmounts = amounts
        val options = amounts.map { Option(it.refCode, it.amount) }
        // The first option's value is preselected; an empty list preselects null.
        viewState.setDropdownOptions("amountRefCode", options, options.firstOrNull()?.value)
    }

    private fun onHizliAmountSelected(amountRefCode: String?) {
        // For example, if hizliAmounts holds refCode "A" with amount 100, choosing "A" stores 100
        // formatted by formatAmount. An unknown refCode, a null refCode or an unloaded cache
        // removes "amount" instead.
        val amount = data.hizliAmounts?.find { it.refCode == amountRefCode }?.amount
        Logger.debug("onHizliAmountSelected $amount")
        amount?.let { data.enteredParams["amount"] = it.formatAmount() }
                ?: run { data.enteredParams.remove("amount") }
        fieldsHelper.pause()
    }

    /**
     * Follows the same clear, fetch, cache and fill steps as the Hizli bank handler, but for
     * Gopaypro amounts.
     */
    private suspend fun onGopayproB2BBankSelected(select: String?) {
        viewState.setDropdownOptions("amountRefCode", emptyList(), null)
        val bankSlug = select ?: return
        val amounts: List<GopayproAmount> = withContext(Dispatchers.IO) { interactor.getGopayproAmounts(bankSlug) }
        data.gopayproAmounts = amounts
        val options = amounts.map { Option(it.refCode, it.amount) }
        viewState.setDropdownOptions("amountRefCode", options, options.firstOrNull()?.value)
    }

    /**
     * Shared by both Gopaypro types and looks up gopayproAmounts by refCode, in the same way as
     * the Hizli amount handler.
     */
    private fun onGopayproAmountSelected(amountRefCode: String?) {
        val amount = data.gopayproAmounts?.find { it.refCode == amountRefCode }?.amount
        Logger.debug("onGopayproAmountSelected $amount")
        amount?.let { data.enteredParams["amount"] = it.formatAmount() }
                ?: run { data.enteredParams.remove("amount") }
        fieldsHelper.pause()
    }

    /**
     * Bestpay selects the bank by "bankSwift" and fills the "amountId" dropdown, not
     * "amountRefCode".
     */
    private suspend fun onBestpaySuperInstraBankSelected(select: String?) {
        viewState.setDropdownOptions("amountId", emptyList(), null)
        val bankSwift = select ?: return
        val amounts: List<BestpayAmount> = withContext(Dispatchers.IO) { interactor.getBestpayAmounts(bankSwift) }
        data.bestpayAmounts = amounts
        // Each Bestpay option uses the amount's id as its key and its value as its label.
        val options = amounts.map { Option(it.id, it.value) }
        viewState.setDropdownOptions("amountId", options, options.firstOrNull()?.value)
    }

    /**
     * Looks the amount up by id in bestpayAmounts. A missing match removes "amount", as in the
     * other amount handlers.
     */
    private fun applyBestpaySuperInstraAmount(id: String?) {
        val amount = data.bestpayAmounts?.find { it.id == id }?.value
        Logger.debug("onBestpaySuperInstraAmountSelected $amount")
        amount?.let { data.enteredParams["amount"] = it.formatAmount() }
                ?: run { data.enteredParams.remove("amount") }
        fieldsHelper.pause()
    }
}
