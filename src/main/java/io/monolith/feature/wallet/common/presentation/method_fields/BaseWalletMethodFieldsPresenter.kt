/*
 * Base presenter for a wallet method form screen: on first attach it hides and disables the view,
 * loads the method's fields through the subclass-supplied loader, and on success runs the form
 * helper's setup sequence. Subclasses provide every collaborator, and they share one
 * WalletFieldsState whose isLoading flag and enteredParams map are written here. After setup, the
 * view reports each user input through the setters at the bottom, which forward it unchanged to
 * the input handler.
 */
package io.monolith.feature.wallet.common.presentation.method_fields

import app.coroutines.launchRequest
import app.core.deeplink.DeepLinker
import app.navigation.Navigator
import app.validation.card.FormValidator
import app.wallet.fields.LoadingHelper
import app.wallet.fields.WalletFieldInputHandler
import app.wallet.fields.WalletFieldsHelper
import app.wallet.fields.WalletFieldsLoader
import app.wallet.fields.WalletFieldsState
import app.wallet.view.WalletFormView
import brarono.app.core.ui.presentation.BasePresenter
import moxy.presenterScope

abstract class BaseWalletMethodFieldsPresenter<V>(
    private val deepLinker: DeepLinker,
    private val validator: FormValidator,
    protected val navigator: Navigator
) : BasePresenter<V>() where V : WalletFormView {

    protected abstract val loadingState: WalletFieldsState
    protected abstract val formState: WalletFieldsHelper<V>
    protected abstract val fieldUpdater: WalletFieldInputHandler<V>
    protected abstract val viewUpdater: LoadingHelper<V>
    protected abstract val methodFieldsRepository: WalletFieldsLoader<V>
    /**
     * When non-null, this value is copied into loadingState.enteredParams under the "flowId" key
     * on first attach; null leaves the map untouched.
     */
    protected abstract val flowId: String?
    abstract fun onInputChanged(input: String)

    /**
     * Content is hidden and input disabled before the load is started, so the user cannot interact
     * with a form whose fields are not set up yet.
     */
    override fun onFirstViewAttach() {
        viewState.hideContent()
        viewState.setEnabled(false)
        loadInitialData()
        putFlowId()
    }

    /**
     * Called from the load's success callback; the helper's steps run in the order shown, and
     * updateSubmitState comes last so the submit state reflects all earlier steps. Overrides
     * should keep this order.
     */
    open fun setupFields() {
        formState.apply {
            start()
            applyPlankTitle()
            stop()
            resume()
            pause()
            updateSubmitState()
        }
    }

    private fun putFlowId() {
        // Any existing "flowId" entry is overwritten.
        flowId?.let { loadingState.enteredParams["flowId"] = it
        }
    }

    // Loads the method fields; on failure shows the error and leaves the screen
    private fun loadInitialData() {
        // isLoading is changed before each showState call so the view update reads the new flag
        // value.
        presenterScope.launchRequest(
            { methodFieldsRepository.load() },
            onStart = {
                loadingState.isLoading = true
                viewUpdater.showState()
            },
            onEnd = {
                loadingState.isLoading = false
                viewUpdater.showState()
            },
            onSuccess = { setupFields() },
            onError = { viewState.showError(it); navigator.goBack() }
        )
    }

    /**
     * Only this setter is open, so subclasses can intercept checkbox changes; the other setters
     * forward directly.
     */
    open fun setCheckedState(name: String, checked: Boolean) = fieldUpdater.onCheckChanged(name, checked)
    fun setText(name: String, text: String?) = fieldUpdater.onTextEntered(name, text)
    fun setEmail(name: String, email: String?) = fieldUpdater.onEmailEntered(name, email)
    fun setDate(name: String, formattedDate: String) = fieldUpdater.onDateChanged(name, formattedDate)
    fun setTime(name: String, formattedTime: String) = fieldUpdater.onTimeEntered(name, formattedTime)
    /**
     * presenterScope is passed so any coroutine the handler starts is cancelled when the presenter
     * is destroyed.
     */
    fun setSelectValue(name: String, select: String?) = fieldUpdater.onSelectEntered(name, select, presenterScope)
    fun setCopiedText(copied: CharSequence) = fieldUpdater.onCopied(copied)
    fun setVideos(videos: List<String>) = fieldUpdater.openVideos(videos)
    fun setImageUrl(imageUrl: String) = fieldUpdater.openImage(imageUrl)
    fun setFieldEmptyState(name: String, fieldIsEmpty: Boolean) = fieldUpdater.showEmptyFieldError(name, fieldIsEmpty)
    fun setLink(link: String) = fieldUpdater.onLinkClicked(link)
    fun setCountryCode(name: String, alpha2: String?) = fieldUpdater.onPhoneCountrySelected(name, alpha2)
    fun setCountryId(name: String, countryId: Long?) = fieldUpdater.onPhoneCountryIdSelected(name, countryId)
    fun setPhoneNumber(name: String, phoneNumber: String?) = fieldUpdater.onPhoneEntered(name, phoneNumber)
    fun setNumberText(name: String, numberText: String?) = fieldUpdater.onNumberEntered(name, numberText)
    fun setCardNumber(name: String, cardNumber: String?, validate: Boolean) = fieldUpdater.onCardNumberEntered(name, cardNumber, validate)
    fun setCardExpiry(name: String, cardMonth: String?, cardYear: String?) = fieldUpdater.onCardDateEntered(name, cardMonth, cardYear)
}
