/*
 * Runs the refill method form by building helpers around one PresenterData and handing them to the
 * base wallet fields presenter through the overridden properties. The helpers are lazy, so none is
 * built during construction, and they refer to each other: the request helper needs the loading
 * helper and the error reporter. Field, file, link and QR events go straight to the input helper.
 * onInputChanged records analytics and then runs the request helper's handlePayload in
 * presenterScope, toggling the loading flag around it.
 */
package io.monolith.feature.wallet.refill.presentation.method_fields

import app.analytics3.RefillAnalytics
import app.coroutines.launchSafely
import app.core.deeplink.DeepLinker
import io.monolith.feature.wallet.common.presentation.method_fields.BaseWalletMethodFieldsPresenter
import moxy.presenterScope
import brarono.app.core.data.model.wallet.RefillFieldsData
import brarono.app.core.data.model.wallet.refill.PopupPayload
import brarono.app.core.data.model.wallet.refill.QrCodeInfo
import app.navigation.Navigator
import refillhandler.RefillHandler
import interactor2.RefillInteractor
import refill.presenter.InputHelper
import refill.presenter.PresenterData
import refill.presenter.RefillActions
import refill.presenter.RefillFieldsPresenter
import refill.presenter.RequestHelper
import refill.view.MethodFieldsViewState
import app.validation.card.FormValidator
import app.wallet.fields.LoadingHelper
import app.wallet.fields.WalletFieldInputHandler
import app.wallet.fields.WalletFieldsHelper
import app.wallet.fields.WalletFieldsLoader
import app.wallet.fields.WalletFieldsState
import app.wallet.util.formatAmount

class RefillMethodFieldsPresenter(
    validator: FormValidator,
    deepLinker: DeepLinker,
    navigator: Navigator,
    private val interactor: RefillInteractor,
    private val refillHandler: RefillHandler,
    private val mixpanelEventHandler: RefillAnalytics,
    private val fieldsData: RefillFieldsData
) : BaseWalletMethodFieldsPresenter<MethodFieldsViewState>(deepLinker, validator, navigator) {

    /**
     * Mutable state shared by all five helpers and returned as loadingState; entered params and
     * the loadingRefill flag live here.
     */
    private val presenterData: PresenterData = PresenterData(fieldsData)

    private val fieldsController: RefillFieldsPresenter by lazy {
        RefillFieldsPresenter(presenterData, viewState)
    }

    /**
     * Uses loadingHelper and errorReporter, which are declared below; lazy initialisation resolves
     * them on first access whatever the declaration order.
     */
    private val depositFlow: RequestHelper by lazy {
        RequestHelper(
            interactor,
            refillHandler,
            errorReporter,
            navigator,
            presenterData,
            loadingHelper,
            viewState
        )
    }

    /**
     * Gets fieldsController, so input handling can update form state through the same instance the
     * base presenter sees as formState.
     */
    private val actionHandler: InputHelper by lazy {
        InputHelper(
            interactor,
            loadingHelper,
            mixpanelEventHandler,
            presenterData,
            deepLinker,
            fieldsController,
            navigator,
            viewState,
            validator
        )
    }

    private val loadingHelper: LoadingHelper<MethodFieldsViewState> by lazy {
        LoadingHelper(presenterData, viewState)
    }

    private val errorReporter: RefillActions by lazy {
        RefillActions(interactor, navigator, presenterData, viewState)
    }

    init {
        // Prefill the amount field when the form is opened with a preset amount.
        fieldsData.amount?.let { amount ->
            presenterData.enteredParams["amount"] = amount.formatAmount()
        }
    }

    /**
     * Picks the event by payload type, e.g. a PopupPayload sends the no-peers confirm click with
     * the text, anything else sends a form submit, then starts the request.
     */
    private fun trackDepositText(inputText: String) {
        if (fieldsData.payload is PopupPayload) {
            mixpanelEventHandler.trackNoPeersConfirmBtnClick(inputText)
        } else {
            mixpanelEventHandler.trackFormSubmit(inputText)
        }

        // onStart and onEnd set and clear loadingRefill and redraw through loadingHelper each
        // time; onError reports with the method title, or an empty string if it is null, and
        // tracks the exception message.
        presenterScope.launchSafely(
            {
                depositFlow.handlePayload()
            },
            onStart = {
                presenterData.loadingRefill = true
                loadingHelper.showState()
            },
            onEnd = {
                presenterData.loadingRefill = false
                loadingHelper.showState()
            },
            onError = { ex ->
                errorReporter.handleError(presenterData.fieldsData.walletMethod.title ?: "", ex)
                mixpanelEventHandler.trackFormError(ex.message)
            }
        )
    }

    fun updateField(key: String, value: String?) {
        actionHandler.onDigitsEntered(key, value)
    }

    fun updateFile(key: String, value: String?) {
        actionHandler.onFileEntered(key, value)
    }

    fun openUrl(url: String) {
        // Passes presenterScope so the refresh work runs in this presenter's coroutine scope and
        // is cancelled with it.
        actionHandler.onRefreshRequisiteClick(url, presenterScope)
    }

    fun showQrCodes(qrCodes: List<QrCodeInfo>) {
        actionHandler.showQrCodes(qrCodes)
    }

    /**
     * Null when the interactor returns no wallet flow.
     */
    override val flowId: String?
        get() = interactor.getWalletFlowId()?.flowId

    /**
     * These overrides expose the same lazy helper instances, so the base presenter's logic and
     * this class's methods act on shared state.
     */
    override val loadingState: WalletFieldsState
        get() = presenterData

    override val formState: WalletFieldsHelper<MethodFieldsViewState>
        get() = fieldsController

    override val methodFieldsRepository: WalletFieldsLoader<MethodFieldsViewState>
        get() = depositFlow

    override val viewUpdater: LoadingHelper<MethodFieldsViewState>
        get() = loadingHelper

    override val fieldUpdater: WalletFieldInputHandler<MethodFieldsViewState>
        get() = actionHandler

    /**
     * Each input change both sends an analytics event and launches a new request.
     */
    override fun onInputChanged(inputText: String) {
        trackDepositText(inputText)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only popup payloads send the no-peers view and open events, and they do so once, on the
        // first view attach.
        if (fieldsData.payload is PopupPayload) {
            mixpanelEventHandler.trackNoPeersView()
            mixpanelEventHandler.trackNoPeersOpen()
        }
    }
}
