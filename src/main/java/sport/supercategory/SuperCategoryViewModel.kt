/*
 * Drives the screen that lists one super category's subcategories and mirrors the provider's
 * sound-enabled flag as oneClickBetEnabled. The initial state comes from info and the provider's
 * current flag. Init then chooses a title source, starts the subcategory load and follows the
 * flag's flow. Navigation calls go straight to the navigator, and toggling the flag is routed
 * through the auth guard.
 */
package sport.supercategory

import androidx.lifecycle.viewModelScope
import app.coroutines.collectInScope
import app.coroutines.subscribeAction
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.sport.model.SuperCategoryInfo
import app.sport.subcategory.SubCategoryProvider
import interactors.AuthGuard
import brarono.app.core.ui.navigation.FavoriteLinesScreen
import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.SearchLinesScreen
import sport.supercategory.SuperCategoryUiState.Refreshing.Companion.toRefreshing

class SuperCategoryViewModel(
    private val interactor: SubCategoryProvider,
    private val checkAuthAndRedirectInteractor: AuthGuard,
    private val navigator: Navigator,
    private val info: SuperCategoryInfo,
) : BaseViewModel<SuperCategoryUiState, Any>(
    SuperCategoryUiState(info = info, oneClickBetEnabled = interactor.isSoundEnabled()),
) {

    init {
        // An empty title means the toolbar title is followed from the provider's flow; otherwise
        // the given title is set once.
        if (info.superCategoryTitle.isEmpty()) {
            subscribeOnSuperCategoryDisplayed()
        } else {
            updateUiOnce { copy(toolbarTitle = info.superCategoryTitle) }
        }
        loadSubCategories()
        subscribeChangeOneClickEnabled()
    }

    private fun subscribeChangeOneClickEnabled() {
        viewModelScope.collectInScope(interactor.soundEnabledFlow, onEach = { enabled ->
            updateUiOnce { copy(oneClickBetEnabled = enabled) }
        })
    }

    private fun subscribeOnSuperCategoryDisplayed() {
        viewModelScope.collectInScope(interactor.observeTitle(), onEach = { title ->
            updateUiOnce { copy(toolbarTitle = title) }
        })
    }

    private fun loadSubCategories() {
        viewModelScope.subscribeAction(
            doAction = { interactor.getSubCategories(info.lineType, info.superCategoryId) },
            doOnSuccess = { list -> updateUiOnce {
                // showEmpty is derived from the result, so a list of zero items gives true.
                copy(
                    subCategories = list,
                    showEmpty = list.isEmpty(),
                    enableSwiping = true,
                    refreshing = false.toRefreshing()
                )
            } },
            doOnError = {updateUiOnce { copy(enableSwiping = true, refreshing = false.toRefreshing()) }},
            attachErrorHandler = true,
        )
    }

    /**
     * Re-runs the same request with the stored lineType and superCategoryId.
     */
    fun reloadSubCategories() {
        loadSubCategories()
    }

    /**
     * Replaces the navigation root with HomeScreen rather than pushing it.
     */
    fun openHome() = navigator.newRootScreen(HomeScreen)

    fun navigateBack() = navigator.goBack()

    fun openFavoriteLines() = navigator.navigateTo(FavoriteLinesScreen())

    fun checkAuthAndRedirect(){
        // toggleSound is only invoked from inside the requireLogin callback.
        checkAuthAndRedirectInteractor.requireLogin { interactor.toggleSound() }
    }

    fun openSearchLines() = navigator.navigateTo(SearchLinesScreen())

}
