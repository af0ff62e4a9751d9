/*
 * Starts loading the footer logos when it is created and, on success, updates the state once with
 * the logos and the stamp flag, with the shimmer turned off. Refill clicks lead to navigation only
 * when the profile was complete at construction.
 */
package labels.footer

import app.mvvm.BaseViewModel
import app.coroutines.launchRequest
import androidx.lifecycle.viewModelScope
import Eg.LabelsFooterInteractor
import brarono.app.core.ui.navigation.RefillScreen
import app.navigation.Navigator

class LabelsFooterViewModel(
    private val interactor: LabelsFooterInteractor,
    private val navigator: Navigator,
    private val lang: String
) : BaseViewModel<LabelsFooterUiState, Any>(LabelsFooterUiState()) {

    /**
     * Read once here, so later changes to the profile do not affect refill clicks.
     */
    private val refillEnabled: Boolean = interactor.isProfileComplete()

    init {
        loadDataAndSetupUi()
    }

    private fun loadDataAndSetupUi() {
        viewModelScope.launchRequest(
            interactor::getLabelsFooterLogo,
            onSuccess = { logos ->
                updateUiOnce { ui ->
                    ui.copy(
                        logos = logos,
                        showRbLogo = lang == "ru",
                        shimmerVisible = false
                    )
                }
            }
        )
    }

    fun onRefillButtonClick() {
        if (refillEnabled) {
            navigator.navigateTo(RefillScreen)
        }
    }
}
