package app.dranorix

import dev.domain.DevDomainSelectorInteractor
import app.navigation.Navigator
import app.mvvm.BaseViewModel
import app.toast.MessageSink
import app.toast.Message2.TextMessage
import app.coroutines.launchSafely
import androidx.lifecycle.viewModelScope
import logging.Logger
import brarono.app.core.data.model.dev_domain.DevDomainSelectorResult

/**
 * The ViewModel for the Dev Domain Selector functionality.
 *
 * This ViewModel manages the state and logic for selecting and changing domains,
 * interacting with the [DevDomainSelectorInteractor], and using [Navigator] for
 * handling navigation and result setting.
 *
 * @property interactor The interactor for handling domain selection logic.
 * @property navigator The navigator for handling navigation and setting results.
 * @property toastShower The utility for showing toast messages to the user.
 * @property resultKey The key used to set the result after domain selection.
 */
class DevDomainSelectorViewModel(
    private val interactor: DevDomainSelectorInteractor,
    private val navigator: Navigator,
    private val toastShower: MessageSink,
    private val resultKey: String,
) : BaseViewModel<DevDomainSelectorUiState, Any>(DevDomainSelectorUiState()) {

    /**
     * The list loads once, when the ViewModel is created, so it survives configuration changes and
     * is not refetched when the screen is recreated.
     */
    init {
        loadDomainList()
    }

    /**
     * Loads the list of available dev domains asynchronously.
     *
     * This method fetches the list of domains from the [DevDomainSelectorInteractor]
     * and updates the UI state with the list of domains and the last saved domain.
     */
    private fun loadDomainList() {
        // Only the success case updates the state; on failure the UI keeps its empty initial list.
        viewModelScope.launchSafely(
            block = interactor::getDevDomains,
            onSuccess = { domains ->
                Logger.log("dev domains: ${domains.toList()}")
                updateUi { ui ->
                    ui.copy(
                        lastSavedDomain = interactor.getDomain(),
                        domains = domains.toList()
                    )
                }
            }
        )
    }

    /**
     * Changes the selected dev domain.
     *
     * This method sets the new domain in the [DevDomainSelectorInteractor] and
     * notifies the navigator that the domain has been changed.
     *
     * @param newDomain The new domain to be set.
     */
    fun changeDomain(newDomain: String) {
        // The domain is saved before the result is published, so a listener reacting to
        // DomainChanged reads the new value.
        interactor.setDomain(newDomain)
        // The result goes out under the key given at construction; the screen that opened the
        // selector must listen on the same key.
        navigator.setResult(resultKey, DevDomainSelectorResult.DomainChanged)
    }

    /**
     * Reports that an invalid domain was entered.
     *
     * This method displays a toast message to the user and notifies the
     * navigator that an invalid domain was entered.
     */
    fun reportInvalidDomain() {
        // The toast is shown here and the result is still published, so the caller also learns of
        // the invalid input without reading the toast.
        toastShower.dispatch(TextMessage("Invalid domain entered"))
        navigator.setResult(resultKey, DevDomainSelectorResult.InvalidDomainEntered)
    }
}
