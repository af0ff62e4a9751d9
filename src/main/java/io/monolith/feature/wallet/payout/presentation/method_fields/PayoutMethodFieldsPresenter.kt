/*
 * Presents the fields of a payout method and submits the payout request when input changes. Helper
 * objects are built lazily and share one PayoutPresenterData as loading state and the base
 * viewState, so every helper reads and writes the same entered params and loading flag. Submission
 * reads the amount from that shared state and runs the request in presenterScope. The response is
 * then routed either to a payout result handler or to opening another method's fields.
 */
package io.monolith.feature.wallet.payout.presentation.method_fields

import app.analytics3.PayoutConfirmationView
import app.ui.cardform.PayoutMethodFieldsView
import app.coroutines.launchRequest
import app.core.deeplink.DeepLinker
import app.wallet.fields.LoadingHelper
import io.monolith.feature.wallet.common.presentation.method_fields.BaseWalletMethodFieldsPresenter
import brarono.app.core.data.model.wallet.PayoutFieldsData
import brarono.app.core.data.model.wallet.PayoutP2pInfoWrapper
import moxy.presenterScope
import app.navigation.Navigator
import payout.PayoutInteractor
import payout.presenter.PayoutFieldsPresenter
import payout.presenter.PayoutFlowHelper
import payout.presenter.PayoutP2pPresenter
import payout.presenter.PresenterData as PayoutPresenterData
import payout.presenter.RequestHelper as PayoutRequestHelper
import app.wallet.util.amountField
import app.validation.card.FormValidator

class PayoutMethodFieldsPresenter(
    private val interactor: PayoutInteractor,
    private val fieldsData: PayoutFieldsData,
    private val mixpanelEventHandler: PayoutConfirmationView,
    private val p2pInfoWrapper: PayoutP2pInfoWrapper,
    navigator: Navigator,
    validator: FormValidator,
    deepLinker: DeepLinker,
) : BaseWalletMethodFieldsPresenter<PayoutMethodFieldsView>(
    deepLinker, validator, navigator,
) {

    /**
     * The lazy delegates are created in declaration order before the init block runs, so init can
     * read loadingState safely.
     */
    override val loadingState by lazy {
        PayoutPresenterData(fieldsData = fieldsData)
    }

    override val formState by lazy {
        PayoutFieldsPresenter(loadingState, viewState)
    }

    override val fieldUpdater by lazy {
        PayoutP2pPresenter(
            interactor = interactor,
            mixpanelEventHandler = mixpanelEventHandler,
            p2pInfoWrapper = p2pInfoWrapper,
            navigator = navigator,
            deepLinker = deepLinker,
            fieldsHelper = formState,
            data = loadingState,
            validator = validator,
            viewState = viewState,
        )
    }

    /**
     * This depends on viewUpdater; being lazy, it resolves correctly even though viewUpdater is
     * declared later.
     */
    override val methodFieldsRepository by lazy {
        PayoutRequestHelper(
            interactor = interactor,
            data = loadingState,
            loadingHelper = viewUpdater,
            viewState = viewState,
            navigator = navigator,
        )
    }

    override val viewUpdater by lazy {
        LoadingHelper(loadingState, viewState)
    }

    private val payoutErrorHandler by lazy {
        PayoutFlowHelper(
            interactor = interactor,
            data = loadingState,
            navigator = navigator,
            viewState = viewState,
            mixpanelEventHandler = mixpanelEventHandler,
        )
    }

    /**
     * This is read from the interactor on every access and is null when it has no wallet flow.
     */
    override val flowId: String?
        get() = interactor.getWalletFlowId()?.flowId

    init {
        val fields = fieldsData.walletMethod
        val amount = fields.amountField


        // Pre-fill the amount field with the requested payout amount
        amount?.name?.let {
            loadingState.enteredParams[it] = fieldsData.amount.toString()
        }

    }

    /**
     * The base setup runs first, then applyCashierId is called with formState as the implicit
     * receiver.
     */
    override fun setupFields(): Unit = with(formState) {
        super.setupFields()

        applyCashierId()
    }

    /**
     * Each input change starts a new payout request. The value itself only goes to analytics, and
     * the amount sent comes from enteredParams.
     */
    override fun onInputChanged(value: String) {
        submitPayout(value)
    }

    fun changeFieldName(name: String, newName: String) {
        fieldUpdater.onFieldRenamed(name, newName)
    }

    fun sendInputToAnalytics(value: String) {
        mixpanelEventHandler.showCurrencyError(value)
    }

    private fun submitPayout(
        amount: String,
    ) {

        mixpanelEventHandler.showMessage(amount)

        val fieldValues = loadingState.enteredParams

        val walletMethodFields = fieldsData.walletMethod

        val amountField = walletMethodFields.amountField
        // The value is keyed by the amount field's name. For example, an amount field named
        // "amount" with enteredParams["amount"] = "150" gives "150". A missing field or no entry
        // gives "0".
        val amountValue = fieldValues[amountField?.name] ?: "0"

        // onStart and onEnd set and clear the payout loading flag, redrawing the view each time.
        presenterScope.launchRequest(
            request = {
                methodFieldsRepository.getPayoutRequest(
                    amount = amountValue,
                )
            },
            onStart = {
                loadingState.setLoadingPayout(true)
                viewUpdater.showState()
            },
            onEnd = {
                loadingState.setLoadingPayout(false)
                viewUpdater.showState()
            },
            onSuccess = { (method, details) ->
                if (details != null) {
                    // Details take precedence over a returned method. If both are null, only
                    // hideProgress runs.
                    payoutErrorHandler.handlePayoutResponse(details, amountValue)
                } else if (method != null) {
                    payoutErrorHandler.openMethodFields(
                        payoutMethod = method,
                        amount = amountValue.toDoubleOrNull() ?: 0.0,
                    )
                }
                mixpanelEventHandler.hideProgress()
            },
            onError = payoutErrorHandler::handleError
        )
    }
}
