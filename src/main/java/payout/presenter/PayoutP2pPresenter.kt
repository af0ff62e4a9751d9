/*
 * Handles user events on the payout form for person-to-person payouts by building on
 * WalletFieldInputHandler and the PayoutFieldsPresenter that built the fields. Most handlers first
 * hand the event to the base class. They then write checkbox choices into the shared
 * PayoutP2pInfoWrapper value and forward matching calls to the PayoutConfirmationView handler.
 * Renaming a field moves its required registration in the fields helper, after which the submit
 * state is recomputed.
 */
package payout.presenter

import android.webkit.URLUtil
import app.analytics3.PayoutConfirmationView
import app.core.deeplink.DeepLinker
import app.navigation.Navigator
import app.ui.cardform.PayoutMethodFieldsView
import app.validation.card.FormValidator
import app.wallet.fields.WalletFieldInputHandler
import app.wallet.fields.WalletFieldsHelper
import app.wallet.fields.WalletFieldsState
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import brarono.app.core.data.model.wallet.PayoutP2pInfoWrapper
import payout.PayoutInteractor

class PayoutP2pPresenter(
    private val interactor: PayoutInteractor,
    private val mixpanelEventHandler: PayoutConfirmationView,
    private val p2pInfoWrapper: PayoutP2pInfoWrapper,
    private val navigator: Navigator,
    private val deepLinker: DeepLinker,
    private val fieldsHelper: PayoutFieldsPresenter,
    private val data: PresenterData,
    validator: FormValidator,
    viewState: PayoutMethodFieldsView
) : WalletFieldInputHandler<PayoutMethodFieldsView>(data, fieldsHelper, deepLinker, navigator, validator, viewState) {

    override val currentData: WalletFieldsState get() = data
    override val currentDeepLinker: DeepLinker get() = deepLinker
    override val currentFieldsHelper: WalletFieldsHelper<PayoutMethodFieldsView> get() = fieldsHelper
    override val currentNavigator: Navigator get() = navigator

    override fun onCheckChanged(name: String, checked: Boolean) {
        super.onCheckChanged(name, checked)
        when (name) {
            "userPaymentDetailsAgreement" -> {
                // If the wrapper holds no value the flag is not stored, but the handler call below
                // still runs.
                p2pInfoWrapper.value?.apply {
                    cardSaved = checked
                }
                if (checked) mixpanelEventHandler.navigateBack()
                else mixpanelEventHandler.showCancelled()
            }
            "noSplitting" -> {
                p2pInfoWrapper.value?.apply {
                    splitPayout = checked
                }
                if (checked) mixpanelEventHandler.navigateToHistory()
                else mixpanelEventHandler.showEmptyView()
            }
        }
    }

    override fun onLinkClicked(link: String) {
        // Links that URLUtil accepts as URLs are opened directly in the view, and anything else
        // goes to the base class.
        if (URLUtil.isValidUrl(link)) viewState.openUrl(link)
        else super.onLinkClicked(link)
    }

    override fun onCopied(copied: CharSequence) {
        // Copied text is passed to the interactor as the amount, and the base class handler is not
        // called.
        interactor.setAmount(copied)
    }

    override fun onSelectEntered(name: String, select: String?, scope: CoroutineScope) {
        // A field follows a select when its patternField equals the select's name. For each such
        // field, the pattern and pattern exception whose key matches the chosen value are applied,
        // and either one is null when no key matches.
        data.fieldsData.walletMethod.form?.fields?.filter {
            it.patternField == name
        }?.forEach {
            val pattern = it.patterns?.firstOrNull { p -> p.key == select }?.value
            val exception = it.patternExceptions?.firstOrNull { p -> p.key == select }?.value
            Logger.log("onSelectEntered -> setting for ${it.name} new pattern: $pattern & new patternException: $exception")
            viewState.setFieldPattern(it.name, pattern, exception)
        }
        super.onSelectEntered(name, select, scope)
    }

    override fun showFieldError(name: String) {
        // Only "creditCardNumber" is handled, so errors for any other field show nothing, because
        // the base class is not called.
        when (name) {
            "creditCardNumber" -> {
                mixpanelEventHandler.showRetryError()
            }
        }
    }

    fun onFieldRenamed(oldFieldName: String, newFieldName: String) {
        when (newFieldName) {
            "userPaymentDetailsIdentity" -> {
                viewState.setFieldVisible("userPaymentDetailsAgreement", false)
            }
            "creditCardNumber",
            "payout[creditCardNumber]" -> {
                viewState.setFieldVisible("userPaymentDetailsAgreement", true)
            }
        }
        // The required registration moves from the old name to the new one before
        // updateSubmitState, so the submit check uses the new name.
        fieldsHelper.replaceRequiredField(oldFieldName, newFieldName)
        fieldsHelper.updateSubmitState()
    }
}
